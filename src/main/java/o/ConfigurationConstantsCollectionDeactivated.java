/*
 * Has the same shape as the other ConfigurationSource implementations here, plus a ConfigLogger.
 * Both evaluate overloads pass this instance to ConfigurationSource.Defaults, and key is exposed
 * as a public final field.
 */
package o;

public final class ConfigurationConstantsCollectionDeactivated implements ConfigurationSource
{
    private final String name;
    
    private ConfigResult result;

    public final ConfigKey key;

    private final ConfigLogger logger;

    public ConfigurationConstantsCollectionDeactivated(String name, ConfigKey key, ConfigResult status, ConfigLogger logger)
    {
        super();

        Preconditions.checkNotNull(name, "");
        Preconditions.checkNotNull(key, "");
        Preconditions.checkNotNull(logger, "");

        this.name = name;
        this.key = key;
        // Only status skips checkNotNull, so result may be null; name, key and logger are all
        // checked before any field is set.
        this.result = status;
        this.logger = logger;
    }

    @Override
    public final ConfigResult evaluate(boolean enabled, ConfigRate sample)
    {
        return ConfigurationSource.Defaults.evaluateResult((ConfigurationSource) this, enabled, sample);
    }

    @Override
    public final boolean evaluate(ConfigLimit limit, ConfigBounds bounds)
    {
        return ConfigurationSource.Defaults.evaluateFlag((ConfigurationSource) this, limit, bounds);
    }
}
