/*
 * Supplies a Clock built from ClockModule through a provider; now() reads millis() from the clock
 * obtained via the shared INSTANCE.
 */
package o;

public final class TimeProvider implements Provider<Clock> {
    private static TimeProvider INSTANCE = new TimeProvider();
    private final Provider<Clock> provider;

    public static long now() {
        return INSTANCE.get().millis();
    }

    public TimeProvider() {
        provider = Providers.provider(new ClockModule());
    }

    @Override
    public final Clock get() {
        return provider.get();
    }
}
