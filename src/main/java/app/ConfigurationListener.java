/*
 * Forwards each received Configuration to the host's dispatchConfigurationChanged with false, but
 * only when the host's shouldDispatch returns true.
 */
package app;

import android.content.res.Configuration;

public final class ConfigurationListener implements ObjectConsumer {
    public final ConfigurationHost target;

    @Override
    public final void accept(Object object) {
        Configuration configuration = (Configuration) object;
        if (target.shouldDispatch()) {
            target.dispatchConfigurationChanged(configuration, false);
        }
    }

    public ConfigurationListener(ConfigurationHost target) {
        this.target = target;
    }
}
