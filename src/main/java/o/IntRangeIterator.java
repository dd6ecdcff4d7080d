/*
 * Produces ints from first through last inclusive, advancing by step, as a primitive iterator.
 */
package o;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIteratorBase {
    private final int end;
    private final int step;
    private boolean hasMore;
    private int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        // empty when the first value already lies beyond the last one in the step's direction
        if (this.step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.hasMore = z;
        if (!this.hasMore) {
            // For an empty range, next is pinned to end, so the first nextInt reaches the end
            // branch and throws.
            first = this.end;
        }
        this.next = first;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Values are produced until next equals end. For example, first 0, last 6, step 2 yields
        // 0, 2, 4, 6, and then hasNext is false.
        if (i != this.end) {
            this.next = this.step + i;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
}
