/*
 * Growable list stored in a plain array plus a separate size count, with random access and
 * index-checked reads and writes. Every mutating method calls the inherited ICustomTabsCallback
 * before touching the array. A mutability flag is passed to the superclass, and EMPTY_LIST is the
 * one shared instance built with false. onActivityResized makes a mutable copy with a chosen
 * capacity.
 */
package o;

import java.util.Arrays;
import java.util.RandomAccess;

final class ArrayBackedList<E> extends getLocalizationArgsForKey<E> implements RandomAccess {
    /**
     * Shared by every caller of empty(). Its array has length zero and it is the only instance
     * built with the mutability flag set to false.
     */
    private static final ArrayBackedList<Object> EMPTY_LIST = new ArrayBackedList<>(new Object[0], 0, false);
    /**
     * Only slots 0 to size-1 hold list elements. The array length is the current capacity.
     */
    private E[] elements;
    private int size;

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    public static <E> ArrayBackedList<E> empty() {
        return (ArrayBackedList<E>) EMPTY_LIST;
    }

    ArrayBackedList() {
        this((E[]) new Object[10], 0, true);
    }

    private ArrayBackedList(E[] array, int size, boolean isMutable) {
        super(isMutable);
        elements = array;
        this.size = size;
    }

    @Override
    public final boolean add(E element) {
        ICustomTabsCallback();
        if (size == elements.length) {
            // Capacity grows to size*3/2+1. For example, 10 becomes 16 and 16 becomes 25. The +1
            // makes an empty array grow to length 1.
            elements = Arrays.copyOf(elements, ((size * 3) / 2) + 1);
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, E element) {
        ICustomTabsCallback();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        // When there is spare room, the tail shifts right by one in place. Otherwise the elements
        // are copied in two pieces into a larger array, leaving index empty. For example,
        // inserting at 2 into a full list of 4 gives a new length of 7.
        if (size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            Object[] newArray = new Object[((size * 3) / 2) + 1];
            System.arraycopy(elements, 0, newArray, 0, index);
            System.arraycopy(elements, index, newArray, index + 1, size - index);
            elements = (E[]) newArray;
        }
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public final E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        return elements[index];
    }

    @Override
    public final E remove(int index) {
        ICustomTabsCallback();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        E removed = elements[index];
        // Removing the last element needs no shift. Otherwise everything after index moves one
        // slot left.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, (size - index) - 1);
        }
        size--;
        modCount++;
        return removed;
    }

    @Override
    public final E set(int index, E element) {
        ICustomTabsCallback();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        E previous = elements[index];
        elements[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final shouldEnableProxyNotification.onNavigationEvent onActivityResized(int capacity) {
        // The requested capacity must hold all current elements. For example, size 5 with capacity
        // 8 copies into a length-8 array that keeps size 5. The result is always built as mutable,
        // even when this list is not.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ArrayBackedList<>(Arrays.copyOf(elements, capacity), size, true);
    }
}
