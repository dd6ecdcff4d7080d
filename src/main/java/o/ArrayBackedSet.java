/*
 * Read-only set that keeps its elements in one array, read in stored order, and a separate
 * open-addressed hash table used only for membership tests. Iteration, list views and copying use
 * the first size entries of the element array, while contains probes the table. The hash code is
 * supplied at construction and returned as is, never recomputed from the elements.
 */
package o;

import java.util.Iterator;

final class ArrayBackedSet<E> extends ReadOnlySet<E> {
    /**
     * The zero-length table makes contains return false at once, so mask 0 is never used for
     * indexing.
     */
    static final ArrayBackedSet<Object> EMPTY = new ArrayBackedSet<>(new Object[0], 0, new Object[0], 0, 0);
    private transient Object[] elements;
    private final transient int hash;
    private transient Object[] table;
    private final transient int mask;
    private final transient int size;

    /**
     * contains needs mask to keep every probe index inside table and needs at least one null slot
     * there, or a missing element would probe forever.
     */
    ArrayBackedSet(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
        this.elements = objArr;
        this.hash = i;
        this.table = objArr2;
        this.mask = i2;
        this.size = i3;
    }

    @Override
    public final Iterator<E> iterator() {
        return asList().readOnlyIterator();
    }

    @Override
    public final ReadOnlyIterator<E> readOnlyIterator() {
        return asList().readOnlyIterator();
    }

    @Override
    final ReadOnlyList<E> createList() {
        return ReadOnlyList.fromArray(this.elements, this.size);
    }

    @Override
    final int copyInto(Object[] objArr, int i) {
        // Returns the next free index in the target, so copying 3 elements at offset 5 returns 8.
        System.arraycopy(this.elements, 0, objArr, i, this.size);
        return i + this.size;
    }

    @Override
    final int arrayStart() {
        return 0;
    }

    @Override
    final Object[] elementArray() {
        return this.elements;
    }

    @Override
    final int arrayEnd() {
        return this.size;
    }

    @Override
    final boolean isSlice() {
        return false;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] objArr = this.table;
        if (obj == null || objArr.length == 0) {
            return false;
        }
        // spread the hash code bits, then probe the table linearly
        int probe = Integer.rotateLeft(-862048943 * (obj == null ? 0 : obj.hashCode()), 15) * 461845907;
        while (true) {
            // Masking each probe wraps the walk, so a miss at the last slot continues at slot 0.
            int i = probe & this.mask;
            Object obj2 = objArr[i];
            // An empty slot ends the probe chain, so the element is absent.
            if (obj2 == null) {
                return false;
            }
            if (obj2.equals(obj)) {
                return true;
            }
            probe = i + 1;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final boolean hasCachedHashCode() {
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
