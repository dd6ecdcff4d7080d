/*
 * Keeps primitive doubles in an array whose first size slots form the list, so capacity beyond
 * size is ignored. Boxed List calls cast to Double, then run the same index checks and array
 * shifts as the primitive paths. Element-changing methods call checkMutable before touching the
 * array. Growth goes through newCapacity, except that addAll from another DoubleArrayList sizes
 * the array exactly. Equality and hashing use doubleToLongBits patterns, while indexOf and
 * contains compare with ==.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class DoubleArrayList extends BaseMutableList implements DoubleList, RandomAccess {
    /**
     * Its zero length forces any add to allocate a fresh array first, so this shared array is
     * never written.
     */
    private static final double[] EMPTY = new double[0];
    private int size;
    private double[] array;

    static {
        new DoubleArrayList(EMPTY, 0, false);
    }

    public final double getDouble(int index) {
        this.ensureIndexInRange(index);
        return this.array[index];
    }

    /**
     * Grows by half plus one with a floor of ten: 0 gives 10, 10 gives 16, and 16 gives 25.
     */
    private static int newCapacity(int oldCapacity) {
        return Math.max(oldCapacity * 3 / 2 + 1, 10);
    }

    @Override
    public final int hashCode() {
        int result = 1;

        for(int i = 0; i < this.size; ++i) {
            // Follows the List hash shape, starting at 1 and multiplying by 31, but hashes each
            // bit pattern, so lists equal under equals below share a hash.
            result = result * 31 + InternalUtil.hashLong(Double.doubleToLongBits(this.array[i]));
        }

        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Anything other than a Double, null included, gives -1. The == test never matches NaN and
        // treats 0.0 and -0.0 as equal, unlike equals.
        if (element instanceof Double) {
            double value = (Double)element;
            int count = this.size();

            for(int i = 0; i < count; ++i) {
                if (this.array[i] == value) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        // A capacity below size is rejected, and zero, reachable only for an empty list, reuses
        // EMPTY. The copy is always mutable, even from an immutable source, and is zero-filled up
        // to the new length.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        } else {
            double[] newArray = capacity == 0 ? EMPTY : Arrays.copyOf(this.array, capacity);
            return new DoubleArrayList(newArray, this.size, true);
        }
    }

    @Override
    public final Object get(int index) {
        return this.getDouble(index);
    }

    @Override
    public final Object remove(int index) {
        this.checkMutable();
        this.ensureIndexInRange(index);
        double oldValue = this.array[index];
        // Removing the last element skips the copy; otherwise the tail shifts left, e.g. size 5
        // and index 1 move 3 elements from index 2 down to 1.
        if (index < this.size - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        }

        this.size -= 1;
        ++this.modCount;
        return oldValue;
    }

    @Override
    public final Object set(int index, Object element) {
        // The cast comes before checkMutable, so a non-Double or null fails on the cast even on an
        // immutable list. Replacement is not structural, so modCount is unchanged.
        double value = (Double)element;
        this.checkMutable();
        this.ensureIndexInRange(index);
        double oldValue = this.array[index];
        this.array[index] = value;
        return oldValue;
    }

    private final String makeOutOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    DoubleArrayList() {
        this(EMPTY, 0, true);
    }

    private DoubleArrayList(double[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        double value = (Double)element;
        this.checkMutable();
        if (index >= 0 && index <= this.size) {
            double[] newArray;
            // With spare room the tail shifts right in place. When the array is full, it is
            // regrown and the two halves are copied around a gap: size 10, capacity 10 and index 3
            // give capacity 16, with elements 3..9 moved to 4..10.
            if (this.size < this.array.length) {
                System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
            } else {
                newArray = new double[newCapacity(this.array.length)];
                System.arraycopy(this.array, 0, newArray, 0, index);
                System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
                this.array = newArray;
            }

            this.array[index] = value;
            ++this.size;
            ++this.modCount;
        } else {
            throw new IndexOutOfBoundsException(this.makeOutOfBoundsMessage(index));
        }
    }

    public final void addDouble(double value) {
        this.checkMutable();
        double[] newArray;
        // A full array, including the initial EMPTY, is replaced by one of newCapacity length, so
        // the first add on an empty list allocates ten slots.
        if (this.size == this.array.length) {
            newArray = new double[newCapacity(this.array.length)];
            System.arraycopy(this.array, 0, newArray, 0, this.size);
            this.array = newArray;
        }

        this.array[this.size++] = value;
    }

    /**
     * Only grows and leaves size unchanged. An empty array jumps straight to max(minCapacity, 10);
     * otherwise newCapacity repeats until reaching minCapacity, e.g. length 10 and minimum 30 step
     * through 16, 25 and 38.
     */
    final void ensureCapacity(int minCapacity) {
        if (minCapacity > this.array.length) {
            if (this.array.length == 0) {
                this.array = new double[Math.max(minCapacity, 10)];
            } else {
                int capacity;
                for(capacity = this.array.length; capacity < minCapacity; capacity = newCapacity(capacity)) {
                }

                this.array = Arrays.copyOf(this.array, capacity);
            }
        }
    }

    private final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.makeOutOfBoundsMessage(index));
        }
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        this.checkMutable();
        // Only the order of the bounds is checked here. Elements from toIndex onward slide down to
        // fromIndex: size 8 with range [2, 5) copies 3 elements from index 5 to index 2, leaving
        // size 5.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        } else {
            System.arraycopy(this.array, toIndex, this.array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
        }
    }

    @Override
    public final boolean add(Object element) {
        this.addDouble((Double)element);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.checkMutable();
        InternalUtil.checkNotNull(collection);
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        } else {
            DoubleArrayList other = (DoubleArrayList)collection;
            int otherSize = other.size;
            if (otherSize == 0) {
                return false;
            } else {
                int currentSize = this.size;
                // Rejects a combined size beyond Integer.MAX_VALUE before the sum can overflow.
                if (2147483647 - currentSize < otherSize) {
                    throw new OutOfMemoryError();
                } else {
                    int newSize = currentSize + otherSize;
                    if (newSize > this.array.length) {
                        // Grows to exactly the combined size rather than by newCapacity, so the
                        // next single add regrows.
                        this.array = Arrays.copyOf(this.array, newSize);
                    }

                    System.arraycopy(other.array, 0, this.array, this.size, other.size);
                    this.size = newSize;
                    ++this.modCount;
                    return true;
                }
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DoubleArrayList)) {
            return super.equals(object);
        } else {
            DoubleArrayList other = (DoubleArrayList)object;
            if (this.size != other.size) {
                return false;
            } else {
                double[] otherArray = other.array;

                for(int i = 0; i < this.size; ++i) {
                    // Bit comparison makes NaN equal NaN and makes 0.0 differ from -0.0, the
                    // reverse of indexOf.
                    if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(otherArray[i])) {
                        return false;
                    }
                }

                return true;
            }
        }
    }
}
