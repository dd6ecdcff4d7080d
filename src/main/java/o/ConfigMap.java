/*
 * Holds setScrollView values by string key in insertion order, returned without a copy so callers
 * change the map in place.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigMap extends onWriteComplete {
    private final Map<String, setScrollView> entries = new LinkedHashMap();

    public final Map<String, setScrollView> getEntries() {
        return this.entries;
    }
}
