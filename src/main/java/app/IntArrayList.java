/*
 * A growable list of primitive ints behind the List interface. Values sit unboxed in an array, and
 * only the first count slots hold list elements. The Object-based methods box values on read and
 * unbox them on write. Every mutator calls ensureMutable first and grows the array by about half
 * when it is full. Removals and indexed inserts bump modCount. equals and addAll have fast paths
 * that read another instance's array directly, and they hand any other collection to the
 * superclass.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class IntArrayList extends GuardedList implements IntList, RandomAccess, PrimitiveCollection {
    /**
     * Backing store; slots at or past count hold no list values.
     */
    private int[] elements;
    /**
     * Number of valid elements in the array.
     */
    private int count;

    IntArrayList() {
        // Starts with room for ten values and no elements.
        this((int[]) new int[10], 0);
    }

    static {
        // Creates an empty instance and marks it immutable.
        new IntArrayList(new int[0], 0).makeImmutable();
    }

    private IntArrayList(int[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    public final void appendInt(int value) {
        ensureMutable();
        int currentCount = this.count;
        int[] array = this.elements;
        // When the array is full, capacity becomes count*3/2+1: for example 10 grows to 16 and 0
        // grows to 1, so a zero-length array can still grow.
        if (currentCount == array.length) {
            int[] grown = new int[(((currentCount * 3) / 2) + 1)];
            System.arraycopy(array, 0, grown, 0, currentCount);
            this.elements = grown;
        }
        int[] target = this.elements;
        int index = this.count;
        this.count = index + 1;
        target[index] = value;
    }

    @Override
    public final Object set(int i, Object obj) {
        // The cast runs before the mutability and bounds checks, so a non-Integer argument fails
        // with ClassCastException even on an immutable list.
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int[] array = this.elements;
        int previous = array[i];
        array[i] = intValue;
        return Integer.valueOf(previous);
    }

    @Override
    public final void add(int i, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        int currentCount = this.count;
        // i equal to count is allowed and appends the value.
        if (i < 0 || i > currentCount) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int[] array = this.elements;
        if (currentCount < array.length) {
            // With spare room, the tail shifts right by one in place; arraycopy handles the
            // overlapping ranges.
            System.arraycopy(array, i, array, i + 1, currentCount - i);
        } else {
            // When the array is full, the head and tail are copied into a bigger array around a
            // gap at i, so each element moves only once.
            int[] grown = new int[(((currentCount * 3) / 2) + 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.count - i);
            this.elements = grown;
        }
        this.elements[i] = intValue;
        this.count++;
        this.modCount++;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only reversed bounds are rejected; the tail from toIndex slides down onto fromIndex.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] array = this.elements;
        // Example: with count 5, removeRange(1, 3) moves elements 3 and 4 into slots 1 and 2 and
        // leaves count at 3.
        System.arraycopy(array, toIndex, array, fromIndex, this.count - toIndex);
        this.count -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        appendInt(((Integer) obj).intValue());
        return true;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        if (i >= 0) {
            int currentCount = this.count;
            if (i < currentCount) {
                int[] array = this.elements;
                int removed = array[i];
                // Removing the last element needs no shift.
                if (i < currentCount - 1) {
                    System.arraycopy(array, i + 1, array, i, (currentCount - i) - 1);
                }
                this.count--;
                this.modCount++;
                return Integer.valueOf(removed);
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.count; i++) {
            // Compares boxed values, so only an Integer can match, and only the first match is
            // removed.
            if (obj.equals(Integer.valueOf(this.elements[i]))) {
                int[] array = this.elements;
                System.arraycopy(array, i + 1, array, i, (this.count - i) - 1);
                this.count--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            // Other list types go through the superclass's equality check.
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.count != intArrayList.count) {
            return false;
        }
        int[] otherElements = intArrayList.elements;
        for (int i = 0; i < this.count; i++) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based formula as List.hashCode, since an Integer hashes to its own
        // value; for example [1, 2] gives (1*31+1)*31+2 = 994.
        int result = 1;
        for (int i = 0; i < this.count; i++) {
            result = (result * 31) + this.elements[i];
        }
        return result;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        ListSupport.checkNotNull(collection);
        if (!(collection instanceof IntArrayList)) {
            // Any collection that is not an IntArrayList goes through the superclass addAll.
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        int added = intArrayList.count;
        // Adding an empty list changes nothing and reports false.
        if (added == 0) {
            return false;
        }
        int currentCount = this.count;
        // Guards the int sum against overflow before the array grows.
        if (Integer.MAX_VALUE - currentCount < added) {
            throw new OutOfMemoryError();
        }
        int newCount = currentCount + added;
        int[] array = this.elements;
        // The array grows to exactly the new count, with no spare room.
        if (newCount > array.length) {
            this.elements = Arrays.copyOf(array, newCount);
        }
        System.arraycopy(intArrayList.elements, 0, this.elements, this.count, intArrayList.count);
        this.count = newCount;
        this.modCount++;
        return true;
    }

    @Override
    public final ListSupport.CopyableList copyWithCapacity(int capacity) {
        // A capacity below count would cut off elements, so it is refused; the copy gets its own
        // array.
        if (capacity >= this.count) {
            return new IntArrayList(Arrays.copyOf(this.elements, capacity), this.count);
        }
        throw new IllegalArgumentException();
    }

    private String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.count;
    }

    /**
     * Unboxed read with the same bounds check as get.
     */
    public final int getInt(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        return this.elements[i];
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object get(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        return Integer.valueOf(this.elements[i]);
    }
}
