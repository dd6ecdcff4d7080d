/*
 * Source of asynchronous results over lists of
 * ConfigurationConstantsSessionsCpuCaptureFrequencyForegroundMs, with integer results for one item
 * and for a list.
 */
package o;

import java.util.List;

public interface AppStateMonitorAppStateCallback {
    bindServiceAsUser<Integer> ICustomTabsCallback(ConfigurationConstantsSessionsCpuCaptureFrequencyForegroundMs item);

    bindServiceAsUser<List<ConfigurationConstantsSessionsCpuCaptureFrequencyForegroundMs>> onActivityResized();

    bindServiceAsUser<Integer> onActivityResized(List<ConfigurationConstantsSessionsCpuCaptureFrequencyForegroundMs> items);
}
