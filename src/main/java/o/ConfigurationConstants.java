/*
 * Holds a component name, a ConfigKey and a ConfigResult. It implements ConfigurationSource by
 * handing itself to the ConfigurationSource.Defaults helpers for both evaluate overloads.
 */
package o;

public final class ConfigurationConstants implements ConfigurationSource
{
    private final String name;
    private final ConfigKey key;

    private ConfigResult result;

    public ConfigurationConstants(final String component, final ConfigKey type, ConfigResult status)
    {
        super();

        Preconditions.checkNotNull(component, "");
        Preconditions.checkNotNull(type, "");

        this.name = component;
        this.key = type;
        // Unlike component and type, status is not passed to checkNotNull, so result may start as
        // null.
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
