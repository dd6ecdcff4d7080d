/*
 * Singleton node for a null value: its type, token and text all report null, any instance of this
 * class counts as equal, and readResolve keeps deserialization from producing extra instances.
 */
package o;

public final class newForDeserialization
        extends isGetterEnabled {
    private static newForDeserialization INSTANCE = new newForDeserialization();

    protected newForDeserialization() {
    }

    protected final Object readResolve() {
        return INSTANCE;
    }

    public static newForDeserialization getInstance() {
        return INSTANCE;
    }

    @Override
    public final ObjectIdGeneratorsPropertyGenerator onWarmupCompleted() {
        return ObjectIdGeneratorsPropertyGenerator.NULL;
    }

    @Override
    public final AndroidAuthenticator onActivityResized() {
        return AndroidAuthenticator.VALUE_NULL;
    }

    @Override
    public final String ICustomTabsCallback() {
        return "null";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof newForDeserialization);
    }

    @Override
    public final int hashCode() {
        // The hash is the ordinal of the NULL constant, the same type onWarmupCompleted reports.
        return ObjectIdGeneratorsPropertyGenerator.NULL.ordinal();
    }

    @Override
    public final void onActivityResized(wtf jsonGenerator, NoAsyncCache cache) {
        // When cache.onMessageChannelReady is set, the generator's asBinder() is called; otherwise
        // output goes through cache.ICustomTabsCallback with a null value.
        if (cache.onMessageChannelReady) {
            jsonGenerator.asBinder();
        } else {
            cache.ICustomTabsCallback.ICustomTabsCallback(null, jsonGenerator, cache);
        }
    }
}
