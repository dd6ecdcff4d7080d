/*
 * Iterates once over a fixed array from index 0 to its end, serving both as the Iterator and as
 * the Iterable that returns itself, so it supports a single for-each pass.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, Iterable<T> {
    private final T[] array;
    private int index;

    public ArrayIterator(T[] array) {
        this.array = array;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The array length is read on every call and the array is never replaced, so the end stays
        // fixed.
        return this.index < this.array.length;
    }

    @Override // java.util.Iterator
    public final T next() {
        int i = this.index;
        T[] array = this.array;
        if (i < array.length) {
            this.index = i + 1;
            return array[i];
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Iterable
    public final Iterator<T> iterator() {
        // Returns this same object with its position kept, so a second for-each over a used
        // instance yields nothing.
        return this;
    }
}
