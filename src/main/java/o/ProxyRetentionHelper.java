/*
 * Package-private interface of map-related operations on untyped objects; implementations define
 * all of their behaviour.
 */
package o;

import java.util.Map;

interface ProxyRetentionHelper {
    int combine(int i, Object obj, Object other);

    MapEntrySupport.Metadata<?, ?> getEntry(Object obj);

    Object getKey(Object obj);

    Map<?, ?> getMap(Object obj);

    Object merge(Object obj, Object other);
}
