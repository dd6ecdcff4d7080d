/*
 * Supplies a flag value from a wrapped default flag provider through one shared instance.
 */
package app;

public final class BuildIdInfo implements ValueProvider {
    private static BuildIdInfo INSTANCE = new BuildIdInfo();
    private final ValueProvider<FlagValue> delegate = Providers.wrap(new DefaultFlagProvider());

    @Override // app.ValueProvider
    public final Object get() {
        return (FlagValue) this.delegate.get();
    }

    /**
     * Reads the flag through the shared instance on every call.
     */
    public static boolean isEnabled() {
        return ((FlagValue) INSTANCE.get()).isEnabled();
    }
}
