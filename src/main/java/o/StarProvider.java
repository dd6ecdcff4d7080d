/*
 * Combines StarComponent and PluginSelectedCallback and adds accessors for a result, an enabled
 * flag, items and a TargetingOptionsModel.
 */
package o;

import java.util.List;

public interface StarProvider extends StarComponent, PluginSelectedCallback {
    StarResult getResult();

    boolean isEnabled();

    List<StarItem> getItems();

    TargetingOptionsModel getConfig();
}
