/*
 * Holds a component name, a ConfigKey and a mutable ConfigResult. It answers both
 * ConfigurationSource evaluate overloads by delegating to ConfigurationSource.Defaults with itself
 * as the source.
 */
package o;

public final class ConfigurationConstantsExperimentTTID implements ConfigurationSource
{
    private final String name;

    private final ConfigKey key;

    private ConfigResult result;

    public ConfigurationConstantsExperimentTTID(String component, ConfigKey type, ConfigResult status)
    {
        super();

        Preconditions.checkNotNull(component, "");
        Preconditions.checkNotNull(type, "");

        this.name = component;
        this.key = type;
        // Only component and type go through checkNotNull, so status may arrive as null.
        this.result = status;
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
