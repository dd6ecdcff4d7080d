/*
 * A static initializer builds a fixed table of eight qualified property names, each paired with
 * the UbColors name of the accessor it resolves to. Two more lookups are derived from that table:
 * accessor names grouped by each property's short name, and the set of all short names. The key
 * set is also kept. All state is static and is built once when the class loads. The getters hand
 * out these shared collections directly, and getListsFor falls back to an empty list for names it
 * does not know.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigValueIndex
{
    /**
     * The constructor is private and every member is static, so this instance carries no state of
     * its own.
     */
    public static final ConfigValueIndex INSTANCE = new ConfigValueIndex();
    /**
     * Holds eight entries, built in array order from the pairs assembled in the static block. Keys
     * are qualified property names and values are accessor names.
     */
    private static final Map<QualifiedName, UbColors> valuesByKey;
    /**
     * Keyed by a property's short name, such as "size". Each value is the list of accessor names
     * for properties with that short name.
     */
    private static final Map<UbColors, List<UbColors>> listsByColor;
    private static final Set<QualifiedName> keys;
    /**
     * Holds the short names of all keys in valuesByKey.
     */
    private static final Set<UbColors> colors;
    
    private ConfigValueIndex() {
    }
    
    public static Map<QualifiedName, UbColors> getValuesByKey() {
        return ConfigValueIndex.valuesByKey;
    }
    
    public static Set<QualifiedName> getKeys() {
        return ConfigValueIndex.keys;
    }
    
    public static Set<UbColors> getColors() {
        return ConfigValueIndex.colors;
    }
    
    /**
     * An unknown name yields EmptyListHolder.EMPTY rather than null, so callers can iterate the
     * result without a null check. For example, "keys" yields the list built from [keySet] and
     * "name" yields the one built from [name].
     */
    public static List<UbColors> getListsFor(final UbColors ubColors) {
        RuntimeChecks.checkArgNotNull(ubColors, "");
        final List<UbColors> list = ConfigValueIndex.listsByColor.get(ubColors);
        return (list == null) ? (List) EmptyListHolder.EMPTY : list;
    }
    
    static {
        // Property names paired with the accessor names they resolve to (e.g. keys -> keySet).
        final GlobalLibraryVersionRegistrar[] array = new GlobalLibraryVersionRegistrar[8];
        // The name, ordinal and length keys are built by appending a child segment to a path and
        // converting the result with toQualifiedName.
        final QualifiedName key = DataCollectionStatus.ICustomTabsCallback.extraCallback.child(new UbColors("name", false)).toQualifiedName();
        RuntimeChecks.checkValueNotNull(key, "");
        array[0] = new GlobalLibraryVersionRegistrar(key, new UbColors("name", false));
        final QualifiedName key2 = DataCollectionStatus.ICustomTabsCallback.extraCallback.child(new UbColors("ordinal", false)).toQualifiedName();
        RuntimeChecks.checkValueNotNull(key2, "");
        array[1] = new GlobalLibraryVersionRegistrar(key2, new UbColors("ordinal", false));
        final QualifiedName collectionName = DataCollectionStatus.ICustomTabsCallback.onWarmupCompleted;
        final UbColors ubColors = new UbColors("size", false);
        // The size, keys, values and entries keys are instead built with the two-argument
        // constructor: the extended path plus the original qualified name as parent.
        final QualifiedName key3 = new QualifiedName(collectionName.path.child(ubColors), collectionName);
        RuntimeChecks.checkValueNotNull(key3, "");
        array[2] = new GlobalLibraryVersionRegistrar(key3, new UbColors("size", false));
        final QualifiedName mapName = DataCollectionStatus.ICustomTabsCallback.access100;
        final UbColors ubColors2 = new UbColors("size", false);
        final QualifiedName key4 = new QualifiedName(mapName.path.child(ubColors2), mapName);
        RuntimeChecks.checkValueNotNull(key4, "");
        array[3] = new GlobalLibraryVersionRegistrar(key4, new UbColors("size", false));
        final QualifiedName key5 = DataCollectionStatus.ICustomTabsCallback.onMinimized.child(new UbColors("length", false)).toQualifiedName();
        RuntimeChecks.checkValueNotNull(key5, "");
        array[4] = new GlobalLibraryVersionRegistrar(key5, new UbColors("length", false));
        final QualifiedName mapName2 = DataCollectionStatus.ICustomTabsCallback.access100;
        final UbColors ubColors3 = new UbColors("keys", false);
        final QualifiedName key6 = new QualifiedName(mapName2.path.child(ubColors3), mapName2);
        RuntimeChecks.checkValueNotNull(key6, "");
        array[5] = new GlobalLibraryVersionRegistrar(key6, new UbColors("keySet", false));
        final QualifiedName mapName3 = DataCollectionStatus.ICustomTabsCallback.access100;
        final UbColors ubColors4 = new UbColors("values", false);
        final QualifiedName key7 = new QualifiedName(mapName3.path.child(ubColors4), mapName3);
        RuntimeChecks.checkValueNotNull(key7, "");
        array[6] = new GlobalLibraryVersionRegistrar(key7, new UbColors("values", false));
        final QualifiedName mapName4 = DataCollectionStatus.ICustomTabsCallback.access100;
        final UbColors ubColors5 = new UbColors("entries", false);
        final QualifiedName key8 = new QualifiedName(mapName4.path.child(ubColors5), mapName4);
        RuntimeChecks.checkValueNotNull(key8, "");
        array[7] = new GlobalLibraryVersionRegistrar(key8, new UbColors("entrySet", false));
        valuesByKey = FirebaseRemoteConfigClientException.extraCallbackWithResult(array);
        final Iterable<Map.Entry<QualifiedName, UbColors>> iterable = (Iterable) ConfigValueIndex.valuesByKey.entrySet();
        RuntimeChecks.checkArgNotNull(iterable, "");
        // The initial capacity is the source's size when it is a Collection, and 10 otherwise.
        final Collection collection = new ArrayList<>((iterable instanceof Collection) ? ((Collection) iterable).size() : 10);
        for (final Map.Entry<QualifiedName, UbColors> entry : iterable) {
            // The pair is re-keyed by the short name of its qualified key's path. If that short
            // name is null, QualifiedName.reportNull is called.
            final UbColors ubColors6 = entry.getKey().path.shortName();
            if (ubColors6 == null) {
                QualifiedName.reportNull(9);
            }
            collection.add(new GlobalLibraryVersionRegistrar(ubColors6, entry.getValue()));
        }
        // Group the accessor names by the short name of their property.
        final Iterable<GlobalLibraryVersionRegistrar> iterable2 = (Iterable<GlobalLibraryVersionRegistrar>) collection;
        // A LinkedHashMap keeps the groups in the order their short names first appear.
        final Map<UbColors, List<UbColors>> map = new LinkedHashMap<>();
        for (final GlobalLibraryVersionRegistrar registrar : iterable2) {
            // The GlobalLibraryVersionRegistrar's extraCallback holds the short name and its
            // extraCallbackWithResult holds the accessor name. Both are cast back to UbColors.
            final UbColors first = (UbColors) registrar.extraCallback;
            List<UbColors> list;
            if ((list = map.get(first)) == null) {
                list = new ArrayList<>();
                map.put(first, list);
            }
            list.add((UbColors) registrar.extraCallbackWithResult);
        }
        // Capacity comes from map.size() through
        // FirebaseRemoteConfigClientException.extraCallbackWithResult.
        final Map map2 = new LinkedHashMap<>(FirebaseRemoteConfigClientException.extraCallbackWithResult(map.size()));
        for (final Map.Entry<UbColors, List<UbColors>> entry2 : map.entrySet()) {
            final UbColors key9 = entry2.getKey();
            final Iterable<UbColors> iterable3 = entry2.getValue();
            RuntimeChecks.checkArgNotNull(iterable3, "");
            // Before this step, the "size" group holds [size, size], one from the collection key
            // and one from the map key. Each group is passed through CollectionOps.distinct and
            // then toList before it is stored.
            map2.put(key9, CollectionOps.toList((Iterable) CollectionOps.distinct(iterable3)));
        }
        listsByColor = (Map) map2;
        // keys is the keySet of valuesByKey rather than a separate copy.
        keys = ConfigValueIndex.valuesByKey.keySet();
        final Iterable<QualifiedName> iterable4 = ConfigValueIndex.keys;
        RuntimeChecks.checkArgNotNull(iterable4, "");
        final Collection collection2 = new ArrayList<>((iterable4 instanceof Collection) ? ((Collection) iterable4).size() : 10);
        final Iterator<QualifiedName> iterator4 = iterable4.iterator();
        while (iterator4.hasNext()) {
            final UbColors ubColors7 = iterator4.next().path.shortName();
            if (ubColors7 == null) {
                QualifiedName.reportNull(9);
            }
            collection2.add(ubColors7);
        }
        // The short names are collected from keys into a list and then passed to
        // CollectionOps.toSet. "size" appears twice in the list, because two keys share it.
        colors = (Set) CollectionOps.toSet((Iterable) collection2);
    }
}
