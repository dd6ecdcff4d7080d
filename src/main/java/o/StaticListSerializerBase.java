/*
 * Base for serializers of collections whose elements default to a String serializer. The
 * contextual step resolves a per-property content serializer and the single-element-unwrap format
 * setting, then either keeps this serializer, asks the subclass for a copy with the new unwrap
 * value, or falls back to a general configure serializer. Subclasses supply typed serialization,
 * the copy factory and the content schema.
 */
package o;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Objects;

public abstract class StaticListSerializerBase<T extends Collection<?>>
        extends getSerializationConfig
        implements version {

    /**
     * Null means no per-property unwrap setting, as set by the class-only constructor.
     */
    public final Boolean _unwrapSingle;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public StaticListSerializerBase(Class<?> cls) {
        super(cls, (byte) 0);
        _unwrapSingle = null;
    }

    /**
     * Copy-constructor that can be used by sub-classes to allow
     * copy-on-write styling copying of settings of an existing instance.
     */
    public StaticListSerializerBase(StaticListSerializerBase<?> src,
            Boolean unwrapSingle)
    {
        super(src);
        _unwrapSingle = unwrapSingle;
    }

    @Override
    public final setErrorImageDrawable<?> extraCallbackWithResult(NoAsyncCache provider, JsonRequest property)
    {
        setErrorImageDrawable<?> ser = null;
        // Content inclusion is checked only when there is a property; a non-null value to suppress
        // yields a content serializer for it.
        if (property != null) {
            getResizedDimension intr = provider.extraCallbackWithResult();
            withValueInclusion vi = property.onActivityLayout();
            if (vi != null) {
                Object valueToSuppress = intr.ICustomTabsCallback((JsonIncludeValue) vi);
                if (valueToSuppress != null) {
                    ser = provider.extraCallback(vi, valueToSuppress);
                }
            }
        }
        Class<T> typedClass = (Class<T>) ICustomTabsCallback();
        // The format comes from the property when there is one, otherwise from the configured
        // default for the collection type.
        JsonFormat.Value format = (property != null) ? property.extraCallback(provider.extraCallback(), typedClass)
                : provider.onActivityLayout(typedClass);
        Boolean unwrapSingle = (format == null) ? null
                : format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);

        // and then is there something to override that?
        ser = extraCallback(provider, property, ser);
        if (ser == null) {
            ser = provider.onActivityLayout(String.class, property);
        }
        if (setHandlerInstantiator.ICustomTabsCallback(ser)) {
            // A few conditions needed to be satisfied to use more specialized one
            if (Objects.equals(unwrapSingle, _unwrapSingle)) {
                return this;
            }
            return onActivityLayout(unwrapSingle);
        }
        // Otherwise the content serializer is wrapped in a configure serializer over String
        // elements.
        return new configure(provider.onActivityLayout().onActivityLayout(String.class), true, null,
                (setErrorImageDrawable<Object>) ser);
    }

    /**
     * Empty body: format visitors receive nothing for this type.
     */
    @Override
    public final void extraCallback(JsonSubTypesType type, onLayout visitorWrapper)
    {
    }

    // Delegates to the typed variant.
    @Override
    public void extraCallbackWithResult(Object value, wtf g, NoAsyncCache provider, JsonTypeInfoNone typeSer) {
        // The cast is unchecked, so a value that is not a T surfaces inside serializeWithType.
        serializeWithType((T) (Collection) value, g, provider, typeSer);
    }

    public abstract void serializeWithType(T value, wtf g,
                                           NoAsyncCache provider,
                                           JsonTypeInfoNone typeSer) ;

    public abstract setErrorImageDrawable<?> onActivityLayout(Boolean unwrapSingle);

    @Override
    @Deprecated
    public final setErrorImageBitmap onActivityLayout(NoAsyncCache provider, Type typeHint)
    {
        // The schema is an "array" node whose "items" entry is the subclass's content schema, or
        // the fallback from ObjectIdGeneratorsUUIDGenerator when that is null.
        asBoolean o = onActivityLayout("array", true);
        setErrorImageBitmap contentSchema = (setErrorImageBitmap) contentSchema();
        if (contentSchema == null) {
            contentSchema = ObjectIdGeneratorsUUIDGenerator.extraCallbackWithResult();
        }
        o.onActivityResized.put("items", contentSchema);
        return o;
    }

    protected abstract setErrorImageBitmap contentSchema();

    @Override
    public final boolean ICustomTabsCallback(NoAsyncCache provider, Object value) {
        Collection<?> coll = (Collection<?>) value;
        // A null collection counts as empty, the same as one with no elements.
        return ((coll == null) || coll.isEmpty());
    }
}
