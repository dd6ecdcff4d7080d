/*
 * Serializes a value by first converting it through valueSerializer.extraCallback and then writing
 * the converted object with a delegate serializer. When no delegate is set, the writing methods
 * look one up in the cache by the converted object's runtime class. extraCallbackWithResult
 * resolves the delegate and target type for a request and returns either this object or a new one
 * holding them, and the remaining methods forward to the delegate when it supports the call.
 */
package o;

import java.lang.reflect.Type;

public class getDeserializationConfig extends getSerializationConfig<Object> implements version, writeObject {
    private setMixInResolver<Object, ?> valueSerializer;
    private setErrorImageDrawable<Object> delegate;
    private onLayout property;

    /**
     * Starts with no property type and no delegate, so both are resolved later by
     * extraCallbackWithResult or, for the delegate, per value at write time.
     */
    public getDeserializationConfig(setMixInResolver<?, ?> valueSerializer) {
        super(Object.class);
        this.valueSerializer = (setMixInResolver<Object, ?>) valueSerializer;
        this.property = null;
        this.delegate = null;
    }

    public getDeserializationConfig(setMixInResolver<Object, ?> valueSerializer, onLayout property, setErrorImageDrawable<?> delegate) {
        super(property);
        this.valueSerializer = valueSerializer;
        this.property = property;
        this.delegate = (setErrorImageDrawable<Object>) delegate;
    }

    @Override
    public final void extraCallback(NoAsyncCache cache) {
        setErrorImageDrawable<Object> current = this.delegate;
        if (current != null && (current instanceof writeObject)) {
            ((writeObject) current).extraCallback(cache);
        }
    }

    @Override
    public final setErrorImageDrawable<?> extraCallbackWithResult(NoAsyncCache cache, JsonRequest request) {
        setErrorImageDrawable resolved;
        setErrorImageDrawable<Object> current = this.delegate;
        onLayout type = this.property;
        if (current == null) {
            if (type == null) {
                // Without a stored type, the converter derives one from the cache's
                // onActivityLayout() result.
                type = this.valueSerializer.ICustomTabsCallback(cache.onActivityLayout());
            }
            // If the type's newSession() is true the delegate stays null, leaving lookup to write
            // time; otherwise the cache supplies a serializer for the type.
            resolved = type.newSession() ? current : cache.onActivityLayout(type);
        } else {
            resolved = current;
        }
        // A resolved serializer that is itself a version gets its own chance to resolve for the
        // same request.
        if ((resolved instanceof version) && resolved != null && (resolved instanceof version)) {
            resolved = ((version) resolved).extraCallbackWithResult(cache, request);
        }
        // When neither delegate nor type changed, the same instance is reused instead of
        // allocating a copy.
        if (resolved == current && type == this.property) {
            return this;
        }
        setMixInResolver<Object, ?> converter = this.valueSerializer;
        setHandlerInstantiator.extraCallback(getDeserializationConfig.class, this, "withDelegate");
        return new getDeserializationConfig(converter, type, resolved);
    }

    @Override
    public final void ICustomTabsCallback(Object value, wtf generator, NoAsyncCache cache) {
        Object converted = this.valueSerializer.extraCallback(value);
        if (converted == null) {
            // A null converted value is written either through generator.asBinder() or through the
            // cache's own ICustomTabsCallback serializer, chosen by the cache's
            // onMessageChannelReady flag.
            if (cache.onMessageChannelReady) {
                generator.asBinder();
                return;
            } else {
                cache.ICustomTabsCallback.ICustomTabsCallback((Object) null, generator, cache);
                return;
            }
        }
        setErrorImageDrawable<Object> current = this.delegate;
        (current == null ? cache.ICustomTabsCallback(converted.getClass()) : current)
                .ICustomTabsCallback(converted, generator, cache);
    }

    @Override
    public final void extraCallbackWithResult(Object value, wtf generator, NoAsyncCache cache, JsonTypeInfoNone fragSerializer) {
        Object converted = this.valueSerializer.extraCallback(value);
        setErrorImageDrawable<Object> current = this.delegate;
        (current == null ? cache.ICustomTabsCallback(converted.getClass()) : current)
                .extraCallbackWithResult(converted, generator, cache, fragSerializer);
    }

    @Override
    public final boolean ICustomTabsCallback(NoAsyncCache cache, Object value) {
        Object converted = this.valueSerializer.extraCallback(value);
        // A null converted value counts as empty whatever the delegate would say.
        if (converted == null) {
            return true;
        }
        setErrorImageDrawable<Object> current = this.delegate;
        if (current == null) {
            return value == null;
        }
        return current.ICustomTabsCallback(cache, converted);
    }

    @Override
    @Deprecated
    public final setErrorImageBitmap onActivityLayout(NoAsyncCache cache, Type type) {
        setErrorImageDrawable<Object> current = this.delegate;
        // Only delegates implementing requireTypeIdForSubtypes answer this; otherwise the
        // superclass's two-argument form is used, also by the three-argument overload below.
        if (current != null && (current instanceof requireTypeIdForSubtypes)) {
            return ((requireTypeIdForSubtypes) current).onActivityLayout(cache, type);
        }
        return super.onActivityLayout(cache, type);
    }

    @Override
    @Deprecated
    public final setErrorImageBitmap extraCallbackWithResult(NoAsyncCache cache, Type type, boolean z) {
        setErrorImageDrawable<Object> current = this.delegate;
        if (current != null && (current instanceof requireTypeIdForSubtypes)) {
            return ((requireTypeIdForSubtypes) current).extraCallbackWithResult(cache, type, z);
        }
        return super.onActivityLayout(cache, type);
    }

    @Override
    public final void extraCallback(JsonSubTypesType subTypesType, onLayout layout) {
        setErrorImageDrawable<Object> current = this.delegate;
        if (current != null) {
            current.extraCallback(subTypesType, layout);
        }
    }
}
