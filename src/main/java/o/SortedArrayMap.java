/*
 * Sorted map for Comparable keys that keeps its smallest keys in a bounded, sorted ArrayList
 * searched by binary search, and all others in a TreeMap. putEntry and removeArrayEntry keep every
 * array key below every overflow key, and the array is refilled from the overflow whenever an
 * array entry is removed. Both parts start as shared empty collections and are allocated on first
 * insert. After makeImmutable, the mutators throw UnsupportedOperationException. Ascending
 * iteration walks the array and then the overflow; descending iteration walks the reversed
 * overflow and then the array backwards.
 */
package o;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap {

    /**
     * Maximum number of array entries. With 0, every key goes to the overflow, because an
     * insertion point of 0 is already >= 0.
     */
    private final int arrayCapacity;

    boolean isImmutable;

    // Entries kept sorted by key, at most arrayCapacity of them; larger keys go to the overflow map.
    List<ArrayEntry> array;
    /**
     * Holds the keys above every array key. It stays Collections.emptyMap() until the first
     * overflow insert, then becomes a TreeMap, so its first entry is always the smallest overflow
     * key.
     */
    Map<K, V> overflow;
    /**
     * Reverse view of the same TreeMap, read by DescendingIterator. It is replaced together with
     * overflow so the two stay in step.
     */
    Map<K, V> descendingOverflow;

    SortedArrayMap(int i, byte b) {
        this(i);
    }

    /**
     * Starts with shared immutable empty collections, so a map that is never written allocates no
     * list or TreeMap.
     */
    private SortedArrayMap(int i) {
        this.arrayCapacity = i;
        this.array = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    /**
     * Wraps each non-empty overflow view as unmodifiable and swaps empty ones for emptyMap(). The
     * array list is left as it is, because every array mutator checks isImmutable first.
     */
    public void makeImmutable() {
        if (!this.isImmutable) {
            this.overflow = this.overflow.isEmpty()
                ? Collections.<K, V>emptyMap()
                : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty()
                ? Collections.<K, V>emptyMap()
                : Collections.unmodifiableMap(this.descendingOverflow);
            this.isImmutable = true;
        }
    }

    @Override
    public int size() {
        return this.array.size() + this.overflow.size();
    }

    @Override
    public boolean containsKey(Object obj) {
        K k = (K) obj;
        return findIndex(k) >= 0 || this.overflow.containsKey(k);
    }

    /**
     * findIndex is >= 0 only for a key held in the array; any other key can only be in the
     * overflow.
     */
    @Override
    public V get(Object obj) {
        K k = (K) obj;
        int findIndex = findIndex(k);
        return findIndex >= 0
            ? this.array.get(findIndex).getValue()
            : this.overflow.get(k);
    }

    @Override
    public Object put(Object k, Object v) {
        return putEntry((K) (Comparable) k, (V) v);
    }

    /**
     * Worked case with arrayCapacity 3 and array [2, 5, 9]. Putting 7 gives findIndex -3, so the
     * insertion point is 2; 9 is evicted to the overflow and the array becomes [2, 5, 7]. Putting
     * 12 gives insertion point 3, which is not below capacity, so 12 goes straight to the
     * overflow. For an overflow key, the return value is TreeMap.put's result.
     */
    public final V putEntry(K k, V v) {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }

        int findIndex = findIndex(k);

        if (findIndex >= 0) {
            return this.array.get(findIndex).setValue(v);
        }

        ensureArrayList();
        // Decodes findIndex's -(insertion point + 1) back into the insertion point.
        findIndex = -(findIndex + 1);

        if (findIndex >= this.arrayCapacity) {
            return overflowMap().put(k, v);
        }

        // A full array first gives up its largest entry to the overflow. This keeps the array size
        // at most arrayCapacity and keeps every array key below every overflow key.
        if (this.array.size() == this.arrayCapacity) {
            ArrayEntry remove = this.array.remove(arrayCapacity - 1);
            overflowMap().put(remove.key, remove.getValue());
        }
        this.array.add(findIndex, new ArrayEntry(k, v));
        return null;
    }

    /**
     * Clears in place. descendingOverflow is either a view of the same TreeMap or emptyMap, so it
     * empties along with overflow.
     */
    @Override
    public void clear() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }

        if (!array.isEmpty()) {
            array.clear();
        }

        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public V remove(Object obj) {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }

        K k = (K) obj;

        int findIndex = findIndex(k);

        if (findIndex >= 0) {
            return removeArrayEntry(findIndex);
        }

        // Skips the lookup while overflow is still empty.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(k);
    }

    /**
     * The smallest overflow entry is appended at the end of the array; since it exceeds every
     * array key, the list stays sorted and full. Example: capacity 3, array [2, 5, 7] and overflow
     * {9, 12}; removing index 0 leaves [5, 7, 9] and overflow {12}.
     */
    final V removeArrayEntry(int i) {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }

        V value = this.array.remove(i).getValue();

        if (!this.overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = overflowMap().entrySet().iterator();
            this.array.add(new ArrayEntry(it.next()));
            it.remove();
        }
        return value;
    }

    /**
     * Binary search returning the index of k, or -(insertion point + 1) when k is absent, so a
     * miss is always negative. Checking the last element first makes a key above all array keys
     * cost one comparison: with [2, 5, 9], key 12 returns -4 at once. Searching for 7 narrows i3
     * to 2 and returns -3.
     */
    private int findIndex(K k) {

        int i;

        int size = this.array.size();

        int i2 = size - 1;

        if (i2 >= 0) {
            int compareTo = k.compareTo(array.get(i2).key);

            if (compareTo > 0) {
                return -size - 1;
            }

            if (compareTo == 0) {
                return i2;
            }
        }

        int i3 = 0;
        while (i3 <= i2) {

            i = (i3 + i2) / 2;

            int compareTo2 = k.compareTo(array.get(i).key);

            if (compareTo2 >= 0) {

                if (compareTo2 > 0) {
                    i3 = i + 1;

                } else {
                    return i;
                }

            } else {
                i2 = i - 1;
            }
        }

        return -(i3 + 1);
    }

    /**
     * Upgrades the shared empty map to a TreeMap on first use and creates the descending view at
     * the same moment; an emptied TreeMap is reused. Returning a SortedMap lets removeArrayEntry
     * take the smallest key as the iterator's first entry.
     */
    private SortedMap<K, V> overflowMap() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }

        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap<>();
            this.descendingOverflow = ((TreeMap) this.overflow).descendingMap();
        }
        return (SortedMap<K, V>) this.overflow;
    }

    /**
     * Replaces the shared empty list with an ArrayList presized to arrayCapacity, since putEntry
     * evicts before the list can grow past it.
     */
    private void ensureArrayList() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }

        if (this.array.isEmpty() && !(this.array instanceof ArrayList)) {
            this.array = new ArrayList<>(this.arrayCapacity);
        }
    }

    /**
     * Created lazily by entrySet() and reused afterwards.
     */
    private volatile EntrySet entrySet;
    volatile DescendingEntrySet descendingEntrySet;

    /**
     * Live view over the owning map: size, membership, add, remove and clear all forward to it, so
     * changes show both ways.
     */
    class EntrySet extends AbstractSet {

        private SortedArrayMap owner;

        private EntrySet() {
            this.owner = SortedArrayMap.this;
        }

        /**
         * Returns false only when the exact key-value pair is already present. A present key with
         * a different value is overwritten through putEntry, and the call reports true.
         */
        @Override
        public boolean add(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            if (contains(entry)) {
                return false;
            }
            this.owner.putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return this.owner.new EntryIterator();
        }

        @Override
        public int size() {
            return this.owner.size();
        }

        /**
         * Looks the key up in the owner and compares the values with null-aware equality.
         */
        @Override
        public boolean contains(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj2 = this.owner.get(entry.getKey());
            Object value = entry.getValue();
            return obj2 == value || (obj2 != null && obj2.equals(value));
        }

        public boolean remove(Object obj) {
            Map.Entry entry = (Map.Entry) obj;
            if (contains(entry)) {
                this.owner.remove(entry.getKey());
                return true;
            }
            return false;
        }

        public void clear() {
            this.owner.clear();
        }
    }

    /**
     * Ascending walk. position indexes the array, and once it passes the end, the overflow
     * iterator continues in TreeMap key order, which follows on from the array because every
     * overflow key is larger.
     */
    final class EntryIterator implements Iterator<Map.Entry<K, V>> {
        private boolean canRemove;
        private Iterator<Map.Entry<K, V>> overflowIterator;

        private SortedArrayMap owner;
        private int position;

        private EntryIterator() {
            this.owner = SortedArrayMap.this;
            this.position = -1;
        }

        public boolean hasNext() {
            if (this.position + 1 < this.owner.array.size()) {
                return true;
            }
            if (this.owner.overflow.isEmpty() || !overflowIterator().hasNext()) {
                return false;
            }
            return true;
        }

        /**
         * removeArrayEntry shifts later entries left and appends the smallest overflow entry.
         * position is therefore stepped back, so the next call to next() returns the entry now at
         * the freed index, including one pulled in from the overflow.
         */
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException("remove() was called before next()");
            }
            canRemove = false;

            if (owner.isImmutable) {
                throw new UnsupportedOperationException();
            }

            if (position < owner.array.size()) {
                owner.removeArrayEntry(position--);
            } else {
                overflowIterator().remove();
            }
        }

        /**
         * Created only when the array is exhausted, so iterating a map with no overflow never
         * opens an overflow iterator.
         */
        private Iterator<Map.Entry<K, V>> overflowIterator() {
            if (overflowIterator == null) {
                overflowIterator = owner.overflow.entrySet().iterator();
            }
            return overflowIterator;
        }

        @Override
        public Map.Entry<K, V> next() {
            canRemove = true;

            if (++position < owner.array.size()) {
                return (Map.Entry<K, V>) owner.array.get(position);
            }
            return overflowIterator().next();
        }
    }

    /**
     * Largest keys first: drains descendingOverflow, then walks the array from its last index down
     * to 0. remove() always throws.
     */
    final class DescendingIterator implements Iterator<Map.Entry<K, V>> {
        private Iterator<Map.Entry<K, V>> overflowIterator;

        private SortedArrayMap owner;
        private int position;

        private DescendingIterator() {
            owner = SortedArrayMap.this;
            position = owner.array.size();
        }

        @Override
        public boolean hasNext() {
            // position counts the array entries still to return; 0 means the array is done.
            if (position > 0 && position <= owner.array.size()) {
                return true;
            }
            if (overflowIterator().hasNext()) {
                return true;
            }
            return false;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        private Iterator<Map.Entry<K, V>> overflowIterator() {
            if (overflowIterator == null) {
                overflowIterator = owner.descendingOverflow.entrySet().iterator();
            }
            return overflowIterator;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (overflowIterator().hasNext()) {
                return overflowIterator().next();
            }
            return (Map.Entry<K, V>) owner.array.get(--position);
        }
    }

    final class DescendingEntrySet extends EntrySet {

        private SortedArrayMap owner;

        private DescendingEntrySet() {
            super();
            this.owner = SortedArrayMap.this;
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return owner.new DescendingIterator();
        }
    }

    /**
     * One shared empty Iterable whose iterator yields nothing and rejects remove; it is cast to
     * any element type.
     */
    static final class EmptyIterableHolder {
        private static final Iterator<Object> EMPTY_ITERATOR = new Iterator<Object>() {
            @Override
            public final boolean hasNext() {
                return false;
            }

            @Override
            public final Object next() {
                throw new NoSuchElementException();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };

        private static final Iterable<Object> EMPTY_ITERABLE = new Iterable<Object>() {
            @Override
            public final Iterator<Object> iterator() {
                return EMPTY_ITERATOR;
            }
        };

        static <T> Iterable<T> emptyIterable() {
            return (Iterable<T>) EMPTY_ITERABLE;
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySet == null) {
            this.entrySet = new EntrySet();
        }
        return this.entrySet;
    }

    /**
     * Entry stored in the array. equals and hashCode follow the Map.Entry contract (key hash XOR
     * value hash), so array entries compare equal to TreeMap entries with the same content.
     * setValue writes through to the map unless the map is frozen.
     */
    final class ArrayEntry implements Map.Entry<K, V>, Comparable {
        private SortedArrayMap owner;
        private V value;
        final K key;

        ArrayEntry(Map.Entry<K, V> entry) {
            this((K) entry.getKey(), entry.getValue());
        }

        ArrayEntry(K k, V v) {
            this.owner = SortedArrayMap.this;
            this.key = k;
            this.value = v;
        }

        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V v) {
            if (this.owner.isImmutable) {
                throw new UnsupportedOperationException();
            }
            V v2 = this.value;
            this.value = v;
            return v2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Map.Entry)) {
                return false;
            }

            Map.Entry entry = (Map.Entry) obj;
            K k = this.key;
            Object key2 = entry.getKey();

            if (k == null ? key2 == null : k.equals(key2)) {

                V v = this.value;
                Object value2 = entry.getValue();

                return v == null ? value2 == null : v.equals(value2);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            K k = this.key;
            int hashCode = k == null ? 0 : k.hashCode();
            V v = this.value;
            return v != null
                ? v.hashCode() ^ hashCode
                : hashCode;
        }

        @Override
        public final String toString() {
            String valueOf = String.valueOf(this.key);
            String valueOf2 = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
            sb.append(valueOf);
            sb.append("=");
            sb.append(valueOf2);
            return sb.toString();
        }

        /**
         * Orders by key only, matching the order findIndex maintains in the array.
         */
        @Override
        public final int compareTo(Object obj) {
            ArrayEntry arrayEntry = (ArrayEntry) obj;
            return this.key.compareTo(arrayEntry.key);
        }
    }

    /**
     * When both maps hold the same number of array entries, this compares them pairwise in order
     * and then compares the overflow maps. If the array sizes differ, for example because the
     * capacities differ, it falls back to comparing entry sets. Arguments that are not a
     * SortedArrayMap use AbstractMap's comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }

        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;

        int size = size();

        if (size != sortedArrayMap.size()) {
            return false;
        }

        int size2 = this.array.size();

        if (size2 != sortedArrayMap.array.size()) {
            return entrySet().equals(sortedArrayMap.entrySet());
        }

        for (int i = 0; i < size2; i++) {
            if (!this.array.get(i).equals(sortedArrayMap.array.get(i))) {
                return false;
            }
        }

        // Equal totals with every entry in the array mean neither map has overflow.
        if (size2 == size) {
            return true;
        }
        return this.overflow.equals(sortedArrayMap.overflow);
    }

    /**
     * Sums the entry hashes over the array and adds TreeMap's hash of the overflow, which is
     * itself a sum of entry hashes. The result is therefore the Map contract's sum over all
     * entries, wherever the split between array and overflow falls.
     */
    @Override
    public int hashCode() {
        int size = this.array.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += this.array.get(i2).hashCode();
        }
        return this.overflow.size() > 0
            ? i + this.overflow.hashCode()
            : i;
    }
}
