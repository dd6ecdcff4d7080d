/*
 * Resolves a value for a Key from a fixed map and memoizes the result per requested key. valueFor
 * checks the key and hands it to a memoized computation built around ValueSelector. The selector
 * keeps each map entry whose key equals the requested key, or equals that key's parent when its
 * path is non-empty. Among the kept entries it returns the value of the one whose remainder path
 * against the requested key is shortest. The map is only read, never modified.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public final class SettingsProviderDefaultImpls<T> implements ValueLookup<T> {


    /**
     * The constructor's map, held by reference. ValueSelector reads it on every lookup the
     * memoizer has to compute.
     */
    final Map<Key, T> values;

    /**
     * Wraps ValueSelector together with the memoizer and the cache map made for it.
     */
    private final Computable<Key, T> lookup;

    private final Memoizer memoizer;

    public SettingsProviderDefaultImpls(Map<Key, ? extends T> map) {
        Preconditions.checkParameterNotNull(map, "");
        // The unchecked cast holds up because this class only reads values out of the map.
        this.values = (Map<Key, T>) map;
        this.memoizer = new Memoizer("Java nullability annotation states");
        // The memoizer field is assigned above because the computation built below takes it as an
        // argument.
        ValueSelector valueSelector = new ValueSelector(this);
        ConcurrentMap cache = Memoizer.newCacheMap();
        Memoizer.CachedComputation computation = new Memoizer.CachedComputation<>(this.memoizer, cache, valueSelector);
        Preconditions.checkNotNullExpression(computation, "");
        this.lookup = computation;
    }

    @Override
    public final T valueFor(Key key) {
        Preconditions.checkParameterNotNull(key, "");
        return (this.lookup.invoke(key));
    }


    /**
     * Computes the value for one Key. Its result is the one stored through the memoizer for that
     * key.
     */
    private final class ValueSelector extends AbstractFunction implements Function {
        private SettingsProviderDefaultImpls<T> owner;

        ValueSelector(SettingsProviderDefaultImpls settingsProviderDefaultImpls) {
            super(1);
            this.owner = settingsProviderDefaultImpls;
        }

        @Override
        public final Object invoke(Object obj) {
            Key predefinedAnnotationsForKey = (Key) obj;
            Preconditions.checkNotNullExpression(predefinedAnnotationsForKey, "");
            Map<Key, T> map = this.owner.values;
            Preconditions.checkParameterNotNull(predefinedAnnotationsForKey, "");
            Preconditions.checkParameterNotNull(map, "");
            // A LinkedHashMap keeps candidates in the source map's iteration order, which decides
            // ties later on.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Set<Entry<Key, T>> entrySet = map.entrySet();

            for (Entry<Key, T> entry : entrySet) {
                Key key = (Key) entry.getKey();
                // An exact key match is always kept. Any other entry is kept only if its key
                // equals the requested key's parent. For an empty-path key the parent stays null,
                // so in practice only an exact match qualifies.
                if (!Preconditions.areEqual(predefinedAnnotationsForKey, key)) {
                    Preconditions.checkParameterNotNull(predefinedAnnotationsForKey, "");
                    Preconditions.checkParameterNotNull(key, "");
                    Preconditions.checkParameterNotNull(predefinedAnnotationsForKey, "");
                    Object parent = null;
                    if (!predefinedAnnotationsForKey.path.value.isEmpty()) {
                        parent = predefinedAnnotationsForKey.parent();
                    }
                    if (!Preconditions.areEqual(parent, key)) {
                        continue;
                    }
                }
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
            // If no entry matched, the lookup yields null.
            Map map2 = linkedHashMap.isEmpty() ? null : linkedHashMap;
            if (map2 == null) {
                return null;
            }
            // Picks the matching entry with the shortest remaining path.
            Set<Entry> entrySet2 = map2.entrySet();
            Entry entry2 = null;
            Iterator<Entry> it = entrySet2.iterator();
            if (it.hasNext()) {
                entry2 = it.next();
                if (it.hasNext()) {
                    // This only runs with two or more candidates, since a single candidate is
                    // returned as is. The first candidate's remainder length serves as the
                    // baseline.
                    String path = KeyPaths.remainder((Key) ((Entry) entry2).getKey(), predefinedAnnotationsForKey).path.value;
                    if (path == null) {
                        NullChecks.reportNullResult(4);
                    }
                    if (path == null) {
                        Key.reportNullResult(4);
                    }
                    int length = path.length();
                    do {
                        Entry entry3 = it.next();
                        String path2 = KeyPaths.remainder((Key) ((Entry) entry3).getKey(), predefinedAnnotationsForKey).path.value;
                        if (path2 == null) {
                            NullChecks.reportNullResult(4);
                        }
                        if (path2 == null) {
                            Key.reportNullResult(4);
                        }
                        int length2 = path2.length();
                        // The comparison is strict, so equal lengths keep the earlier entry. For
                        // example, with remainder lengths 3, 0 and 0, the second candidate wins.
                        if (length > length2) {
                            entry2 = entry3;
                            length = length2;
                        }
                    } while (it.hasNext());
                }
            }
            Entry entry4 = (Entry) entry2;
            return entry4 == null ? null : entry4.getValue();
        }

    }
}
