/*
 * Base for index-based collections with size, get and set, where iteration throws
 * UnsupportedOperationException.
 */
package app;

import java.util.Iterator;

public abstract class ReadOnlyList<T> implements Iterable<T>, ListMarker {
    private ReadOnlyList() {
    }

    @Override
    public Iterator<T> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The only constructor open to subclasses; the byte argument is ignored.
     */
    public ReadOnlyList(byte b) {
        this();
    }

    public abstract int size();

    public abstract void set(int idx, T val);

    public abstract T get(int idx);
}
