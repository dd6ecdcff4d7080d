/*
 * Growable list of primitive ints that is read and written through boxed Integer list methods.
 * Elements live in array[0, size), and size never exceeds array.length. When the array is full,
 * single-element adds grow it by newCapacity. Every mutator calls ensureMutable first. Most
 * structural changes bump modCount, and index checks are done here against size rather than
 * capacity. Fast paths for addAll and equals compare raw arrays when the other side is also an
 * IntArrayList. Otherwise they fall back to the base-class behaviour.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class IntArrayList extends MutableListBase implements IntList, UnboxedCollection, RandomAccess {
    private int[] array;
    private int size;

    private static final int[] EMPTY_INTS = new int[0];
    /**
     * A single shared empty instance, returned by emptyList(). It passes false to the base
     * constructor, whereas the no-arg constructor and copies pass true.
     */
    private static final IntArrayList EMPTY_LIST = new IntArrayList(EMPTY_INTS, 0, false);

    @Override
    public final CopyableList copyWithCapacity(int i) {
        return intCopyWithCapacity(i);
    }

    @Override
    protected final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Shifts the tail left over the removed span. The only check here is that the range is not
        // reversed.
        System.arraycopy(this.array, i2, this.array, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addInt(((Integer) obj).intValue());
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
        if (this.size < this.array.length) {
            System.arraycopy(this.array, i, this.array, i + 1, this.size - i);
        } else {
            // When the array is full, elements are copied in two pieces so that slot i is left
            // open in the new array. This avoids a second shift.
            int[] grown = new int[newCapacity(this.array.length)];
            System.arraycopy(this.array, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = intValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Checks.checkNotNull(collection);
        // Other collections go through the base class, which adds elements one at a time.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        int i = intArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards against the combined size overflowing int. Growth is to the exact total, not by
        // newCapacity.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        i += i2;
        if (i > this.array.length) {
            this.array = Arrays.copyOf(this.array, i);
        }
        System.arraycopy(intArrayList.array, 0, this.array, this.size, intArrayList.size);
        this.size = i;
        this.modCount++;
        return true;
    }

    private IntArrayList(int[] array, int size, boolean z) {
        super(z);
        this.array = array;
        this.size = size;
    }

    private static int newCapacity(int i) {
        // Grows by about one and a half times, with a floor of 10. For example, 0 becomes 10, 10
        // becomes 16, and 16 becomes 25.
        return Math.max((i * 3) / 2 + 1, 10);
    }

    private final String outOfBoundsMsg(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override
    public final Object set(int i, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        checkIndex(i);
        int i2 = this.array[i];
        this.array[i] = intValue;
        return Integer.valueOf(i2);
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final Object get(int i) {
        return Integer.valueOf(getInt(i));
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            if (this.array[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    public final void addInt(int i) {
        ensureMutable();
        if (this.size == this.array.length) {
            int[] grown = new int[newCapacity(this.array.length)];
            System.arraycopy(this.array, 0, grown, 0, this.size);
            this.array = grown;
        }
        int[] target = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        target[i2] = i;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final IntList intCopyWithCapacity(int i) {
        // The requested capacity must be at least size, or IllegalArgumentException is thrown. A
        // capacity of 0 reuses the shared empty array.
        if (i >= this.size) {
            return new IntArrayList(i == 0 ? EMPTY_INTS : Arrays.copyOf(this.array, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Uses the same formula as List.hashCode over Integers. For example, [1, 2] gives
            // 1*31+1 = 32, then 32*31+2 = 994.
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    @Override
    public final int size() {
        return this.size;
    }

    IntArrayList() {
        this(EMPTY_INTS, 0, true);
    }

    public static IntArrayList emptyList() {
        return EMPTY_LIST;
    }

    final void ensureCapacity(int i) {
        if (i > this.array.length) {
            // An empty array jumps straight to max(i, 10). Otherwise growth repeats newCapacity
            // until it covers i. For example, length 10 with i = 30 goes 10, 16, 25, 38.
            if (this.array.length == 0) {
                this.array = new int[Math.max(i, 10)];
                return;
            }
            int length = this.array.length;
            while (length < i) {
                length = newCapacity(length);
            }
            this.array = Arrays.copyOf(this.array, length);
        }
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int i2 = this.array[i];
        // Removing the last element needs no shift.
        if (i < this.size - 1) {
            System.arraycopy(this.array, i + 1, this.array, i, this.size - i - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Non-IntArrayList lists are compared by the base class, so element-wise equality with
        // other lists is left to it.
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.size != intArrayList.size) {
            return false;
        }
        int[] otherArray = intArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }
}
