/*
 * Creates HashMaps with load factor 1.0, so newMap(10) gets a 16-slot table that resizes only
 * after 16 entries.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class HashMapCreator implements MapFactory {
    @Override // o.MapFactory
    public final Map newMap(int capacity) {
        return new HashMap(capacity, 1.0f);
    }
}
