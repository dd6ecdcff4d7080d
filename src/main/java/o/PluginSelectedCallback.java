/*
 * A PluginComponent that also supplies a list of Plugin objects through getDefaultPlugins.
 */
package o;

import java.util.List;

public interface PluginSelectedCallback extends PluginComponent {
    List<Plugin> getDefaultPlugins();
}
