/*
 * Builds a read-only open-addressing map from String keys to values in one flat Object array of
 * key/value pairs, then looks keys up in at most three places. A key goes to its primary slot, or
 * else to a secondary slot shared by two adjacent primaries, or else to an overflow area after
 * both. Lookups probe in that same order.
 */
package o;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

public final class CompactStringMap implements Serializable {
    /**
     * Shared result for empty input: mask 1 and four null cells, so any lookup finds an empty
     * primary and returns null.
     */
    private static final CompactStringMap EMPTY = new CompactStringMap(1, 0, new Object[4]);
    private final int mask;
    private final int overflowSize;
    public final Object[] table;

    private CompactStringMap(int mask, int overflowSize, Object[] table) {
        this.mask = mask;
        this.overflowSize = overflowSize;
        this.table = table;
    }

    public static <T> CompactStringMap create(Map<String, T> map) {
        if (map.isEmpty()) {
            return EMPTY;
        }
        int size = map.size();
        int capacity;
        if (size <= 5) {
            capacity = 8;
        } else if (size <= 12) {
            capacity = 16;
        } else {
            capacity = 32;
            // Keeps capacity at least size * 1.25; for 40 keys, 32 < 50, so it doubles to 64.
            while (capacity < (size >> 2) + size) {
                capacity += capacity;
            }
        }
        int mask = capacity - 1;
        // Key/value pairs: primary slots, then half as many secondary slots, then an overflow area
        int overflowStart = (capacity + (capacity >> 1)) << 1;
        Object[] table = new Object[overflowStart];
        int overflowUsed = 0;
        for (Map.Entry<String, T> entry : map.entrySet()) {
            String key = entry.getKey();
            // Null keys are skipped and never stored.
            if (key != null) {
                int slot = key.hashCode() & mask;
                int index = slot << 1;
                if (table[index] != null) {
                    // Adjacent primary slots 2k and 2k+1 share secondary slot capacity + k.
                    index = ((slot >> 1) + capacity) << 1;
                    if (table[index] != null) {
                        index = overflowStart + overflowUsed;
                        overflowUsed += 2;
                        if (index >= table.length) {
                            // The array starts exactly at overflowStart, so the first overflow
                            // pair grows it. With capacity 8, overflowStart is 24, so index 24
                            // makes a copy of length 28, one more pair.
                            table = Arrays.copyOf(table, table.length + 4);
                        }
                    }
                }
                table[index] = key;
                table[index + 1] = entry.getValue();
            }
        }
        // overflowUsed counts array cells, two per pair, which is how findInOverflow bounds its
        // scan.
        return new CompactStringMap(mask, overflowUsed, table);
    }

    public final Object get(String key) {
        // The key must not be null. A value of null and an absent key both return null.
        int slot = key.hashCode() & this.mask;
        Object found = this.table[slot << 1];
        // The identity check comes before equals. Cells hold a key or null, so equals against an
        // empty cell is false.
        if (found == key || key.equals(found)) {
            Object[] table = this.table;
            return table[(slot << 1) + 1];
        }
        return findInOverflow(key, slot, found);
    }

    private Object findInOverflow(String key, int slot, Object primary) {
        // Inserts always fill the primary first, so an empty primary means the key was never
        // stored.
        if (primary == null) {
            return null;
        }
        int capacity = this.mask + 1;
        int index = (capacity + (slot >> 1)) << 1;
        Object secondary = this.table[index];
        if (key.equals(secondary)) {
            Object[] table = this.table;
            return table[index + 1];
        }
        // Overflow is only used once the secondary is taken, so an empty secondary ends the
        // search.
        if (secondary != null) {
            int start = (capacity + (capacity >> 1)) << 1;
            int end = this.overflowSize + start;
            for (int i = start; i < end; i += 2) {
                Object candidate = this.table[i];
                if (candidate == key || key.equals(candidate)) {
                    Object[] table = this.table;
                    return table[i + 1];
                }
            }
        }
        return null;
    }
}
