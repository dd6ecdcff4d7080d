/*
 * Fixed view over the first size slots of a given array. It starts at offset 0, is never partial,
 * and EMPTY is a shared zero-length instance.
 */
package o;

import java.util.Objects;

final class ImmutableArrayList<E> extends ReadOnlyList<E> {
    static final ReadOnlyList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);
    private transient Object[] array;
    private final transient int size;

    ImmutableArrayList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final Object[] backingArray() {
        return this.array;
    }

    @Override
    final int arrayEnd() {
        return this.size;
    }

    @Override
    final int copyInto(Object[] target, int offset) {
        // Appends the size elements at offset and returns the next free offset.
        System.arraycopy(this.array, 0, target, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final E get(int i) {
        int size = this.size;
        if (i >= 0 && i < size) {
            // Only indexes 0 to size-1 can be read, and a null slot in that range throws instead
            // of returning null.
            return (E) Objects.requireNonNull(this.array[i]);
        }
        throw new IndexOutOfBoundsException(IndexErrors.message(i, size, "index"));
    }

    @Override
    final boolean isPartial() {
        return false;
    }

    @Override
    final int arrayOffset() {
        return 0;
    }
}
