/*
 * Holds a per-instance map from string keys to integer ids, empty at construction.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ViewIdRegistry
{
    private final Map<String, Integer> ids;
    
    public ViewIdRegistry() {
        this.ids = new HashMap<String, Integer>();
    }
}
