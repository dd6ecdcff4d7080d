/*
 * Serializer for setErrorImageResId values that lets each value write itself: plain writes call
 * onActivityResized and typed writes call extraCallback with the type serializer. A value counts
 * as empty only when it is a setErrorImageResId.extraCallback whose onTransact() returns true.
 * INSTANCE is a shared ready-made instance.
 */
package o;

@PoolingByteArrayOutputStream
public final class getDeserializationContext extends getSerializationConfig {
    public static final getDeserializationContext INSTANCE = new getDeserializationContext();

    @Override
    public final void ICustomTabsCallback(Object value, wtf generator, NoAsyncCache cache) {
        ((setErrorImageResId) value).onActivityResized(generator, cache);
    }

    @Override
    public final boolean ICustomTabsCallback(NoAsyncCache cache, Object value) {
        setErrorImageResId resource = (setErrorImageResId) value;
        if (resource instanceof setErrorImageResId.extraCallback) {
            return ((setErrorImageResId.extraCallback) resource).onTransact();
        }
        return false;
    }

    /**
     * Ignores both arguments.
     */
    @Override
    public final void extraCallback(JsonSubTypesType subTypesType, onLayout layout) {
    }

    @Override
    public final void extraCallbackWithResult(Object value, wtf generator, NoAsyncCache cache, JsonTypeInfoNone fragSerializer) {
        ((setErrorImageResId) value).extraCallback(generator, cache, fragSerializer);
    }

    protected getDeserializationContext() {
        super((Class<?>) setErrorImageResId.class);
    }
}
