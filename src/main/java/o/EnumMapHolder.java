/*
 * Holds an EnumMap from entry keys to values, rejecting a null map at construction.
 */
package o;

import java.util.EnumMap;

public final class EnumMapHolder {
    public final EnumMap<EntryKey, EntryValue> map;

    public EnumMapHolder(EnumMap<EntryKey, EntryValue> map) {
        Checks.checkNotNull(map, "");
        this.map = map;
    }
}
