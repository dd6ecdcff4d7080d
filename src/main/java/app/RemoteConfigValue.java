/*
 * Read-only view of a configuration entry: its key, priority, attribute map and value.
 */
package app;

import java.util.Map;

public interface RemoteConfigValue {
    String getKey();

    Integer getPriority();

    Map<String, String> getAttributes();

    String getValue();
}
