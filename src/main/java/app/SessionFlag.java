/*
 * Exposes one process-wide flag: a static instance holds a cached FlagState, and isEnabled reads
 * it through get.
 */
package app;

public final class SessionFlag implements Protobuf {
    private static SessionFlag instance = new SessionFlag();
    private final Protobuf<FlagState> holder = ProtoEnum.cached(new FlagProvider());

    @Override // app.Protobuf
    public final Object get() {
        return this.holder.get();
    }

    public static boolean isEnabled() {
        return ((FlagState) instance.get()).isOn();
    }
}
