/*
 * Array-backed random-access list whose elements occupy the first size slots of a backing array
 * that grows as needed. Every mutator calls ensureMutable first and increments modCount, both
 * inherited from GuardedList. Growth follows newCapacity, roughly one and a half times the old
 * length plus one, with a floor of ten. copyWithCapacity returns a mutable copy whose backing
 * array has the requested length.
 */
package app;

import java.util.Arrays;
import java.util.RandomAccess;

final class ResizableList<E> extends GuardedList<E> implements RandomAccess {
    private static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Created with mutable false and a zero-length array; shared by every caller of empty().
     */
    private static final ResizableList<Object> EMPTY = new ResizableList<>(EMPTY_ARRAY, 0, false);
    private E[] elements;
    private int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final CopyableList copyWithCapacity(int i) {
        // The requested capacity must hold every current element, so a value below size throws
        // IllegalArgumentException. Zero is allowed only when size is zero, and that copy reuses
        // the shared empty array.
        if (i >= this.size) {
            return i == 0 ? new ResizableList(EMPTY_ARRAY, 0, true) : new ResizableList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    // Grows by about half, never below ten.
    private static int newCapacity(int i) {
        // Example: length 0 gives 10, 10 gives 16, and 16 gives 25.
        return Math.max((i * 3) / 2 + 1, 10);
    }

    public static <E> ResizableList<E> empty() {
        return (ResizableList<E>) EMPTY;
    }

    @Override
    public final E get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final E remove(int i) {
        ensureMutable();
        checkIndex(i);
        E[] array = this.elements;
        E removed = array[i];
        int count = this.size;
        // Removing the last element needs no shift. Otherwise the tail from i + 1 moves left by
        // one slot.
        if (i < count - 1) {
            System.arraycopy(array, i + 1, array, i, (count - i) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public final E set(int i, E element) {
        ensureMutable();
        checkIndex(i);
        E[] array = this.elements;
        E previous = array[i];
        array[i] = element;
        modCount++;
        return previous;
    }

    private String outOfBoundsMsg(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(this.size);
        return sb.toString();
    }

    ResizableList() {
        this((E[]) EMPTY_ARRAY, 0, true);
    }

    private ResizableList(E[] array, int size, boolean mutable) {
        super(mutable);
        this.elements = array;
        this.size = size;
    }

    @Override
    public final void add(int i, E element) {
        ensureMutable();
        // An index equal to size appends. Negative or larger indices fall through to the
        // IndexOutOfBoundsException below.
        if (i >= 0) {
            int count = this.size;
            if (i <= count) {
                E[] array = this.elements;
                if (count < array.length) {
                    System.arraycopy(array, i, array, i + 1, count - i);
                } else {
                    // When the array is full, the grown array is built in two copies that leave
                    // slot i open, instead of copying everything and then shifting.
                    Object[] grown = new Object[newCapacity(array.length)];
                    System.arraycopy(this.elements, 0, grown, 0, i);
                    System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
                    this.elements = (E[]) grown;
                }
                this.elements[i] = element;
                this.size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
    }

    final void ensureCapacity(int i) {
        E[] array = this.elements;
        if (i <= array.length) {
            return;
        }
        // A non-empty array grows step by step through newCapacity until it reaches i; for
        // example, length 10 asked for 30 goes 16, 25, 38. An empty array jumps straight to max(i,
        // 10).
        if (array.length != 0) {
            int length = array.length;
            while (length < i) {
                length = newCapacity(length);
            }
            this.elements = (E[]) Arrays.copyOf(this.elements, length);
            return;
        }
        this.elements = (E[]) new Object[Math.max(i, 10)];
    }

    private void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
    }

    @Override
    public final boolean add(E element) {
        ensureMutable();
        int count = this.size;
        E[] array = this.elements;
        // A full array is grown before the write, so the new index always lies within
        // elements.length.
        if (count == array.length) {
            int newCapacity = newCapacity(array.length);
            this.elements = (E[]) Arrays.copyOf(this.elements, newCapacity);
        }
        E[] current = this.elements;
        int index = this.size;
        this.size = index + 1;
        current[index] = element;
        modCount++;
        return true;
    }
}
