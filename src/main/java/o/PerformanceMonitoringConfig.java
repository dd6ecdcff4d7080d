/*
 * A configuration entry that holds a name, validator, capture frequency and provider. Its resolve
 * and matches calls delegate to Defaults, passing this entry along with the arguments.
 */
package o;

public final class PerformanceMonitoringConfig implements ConfigEntry {
    private CaptureFrequency captureFrequency;
    public final ConfigProvider provider;
    private final Validator validator;
    private final String name;

    public PerformanceMonitoringConfig(String name, Validator validator, CaptureFrequency captureFrequency, ConfigProvider provider) {
        // Name, validator and provider go through Checks.checkNotNull, but captureFrequency does
        // not and is stored as given.
        Checks.checkNotNull(name, "");
        Checks.checkNotNull(validator, "");
        Checks.checkNotNull(provider, "");
        this.name = name;
        this.validator = validator;
        this.captureFrequency = captureFrequency;
        this.provider = provider;
    }

    @Override
    public final CaptureFrequency resolve(boolean flag, SamplingRate rate) {
        return Defaults.resolve((ConfigEntry) this, flag, rate);
    }

    @Override
    public final boolean matches(DurationLimit limit, EventCount count) {
        return Defaults.matches((ConfigEntry) this, limit, count);
    }
}
