/*
 * Immutable navigable sorted set over a read-only list kept in ascending comparator order.
 * Membership and navigation lookups binary-search that list. Range views are slices made by
 * subSet. The descending set pairs a reversed view of the list with a reversed comparator.
 * containsAll and equals take one linear pass when the other collection uses the same order, and
 * fall back to per-element checks otherwise.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

final class SortedArraySet<E> extends BaseSortedSet<E> {
    // Shared empty set that uses the natural ordering.
    static final SortedArraySet<Comparable> NATURAL_EMPTY = new SortedArraySet<>(ReadOnlyList.empty(),
            NaturalOrder.INSTANCE);
    /**
     * Must be sorted ascending under the comparator, since every binary search and merge walk here
     * relies on it; the array accessors expose its storage directly.
     */
    private transient ReadOnlyList<E> elements;

    SortedArraySet(ReadOnlyList<E> elements, Comparator<? super E> comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    final Object[] backingArray() {
        return this.elements.backingArray();
    }

    @Override
    final int arrayOffset() {
        return this.elements.arrayOffset();
    }

    @Override
    final int arrayEnd() {
        return this.elements.arrayEnd();
    }

    @Override
    public final ReadOnlyIterator<E> readOnlyIterator() {
        return this.elements.readOnlyIterator();
    }

    @Override
    public final ReadOnlyIterator<E> descendingReadOnlyIterator() {
        return this.elements.reverseView().readOnlyIterator();
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        // Repeated elements add nothing to a containment check, so only the distinct elements of a
        // counting collection are tested.
        if (collection instanceof CountingCollection) {
            collection = ((CountingCollection) collection).distinctElements();
        }
        // The merge walk needs both sides in the same order; with zero or one element the general
        // check is used.
        if (!SortedChecks.hasSameOrder(comparator(), collection) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        Iterator ownIterator = this.elements.readOnlyIterator();
        Iterator<?> it = collection.iterator();
        // The other collection has at least two elements here, so an empty set cannot contain
        // them.
        if (!ownIterator.hasNext()) {
            return false;
        }
        Object otherElement = it.next();
        Object ownElement = ownIterator.next();
        try {
            // Both sequences are sorted by the same comparator, so walk them side by side.
            while (true) {
                // Smaller own elements are skipped, an equal one moves to the next wanted element,
                // and a larger one means the wanted element is absent. Example: own 1,3,5,7 with
                // wanted 3,7 matches 3, skips 5, matches 7 and returns true; wanted 3,4 reaches 5
                // > 4 and returns false.
                int compare = sortOrder.compare((E) ownElement, (E) otherElement);
                if (compare < 0) {
                    if (!ownIterator.hasNext()) {
                        return false;
                    }
                    ownElement = ownIterator.next();
                } else if (compare != 0) {
                    if (compare > 0) {
                        return false;
                    }
                } else if (!it.hasNext()) {
                    return true;
                } else {
                    otherElement = it.next();
                }
            }
        } catch (NullPointerException | ClassCastException e) {
            // Elements the comparator rejects cannot be members, so the answer is false.
            return false;
        }
    }

    @Override
    final boolean isPartial() {
        return this.elements.isPartial();
    }

    @Override
    final int copyInto(Object[] target, int offset) {
        return this.elements.copyInto(target, offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        if (size() != set.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        // In the same order, equal sets hold equal elements at each position, so one lockstep pass
        // decides. A null element, a rejected comparison or an iterator running short means not
        // equal.
        if (SortedChecks.hasSameOrder(this.sortOrder, set)) {
            Iterator it = set.iterator();
            try {
                Iterator ownIterator = this.elements.readOnlyIterator();
                while (ownIterator.hasNext()) {
                    Object ownElement = ownIterator.next();
                    Object otherElement = it.next();
                    if (otherElement == null || this.sortOrder.compare((E) ownElement, (E) otherElement) != 0) {
                        return false;
                    }
                }
                return true;
            } catch (ClassCastException | NoSuchElementException e) {
                return false;
            }
        } else {
            // Sizes already match, so containing every element of the other set proves equality.
            return containsAll(set);
        }
    }

    @Override
    public final E first() {
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final E last() {
        if (!isEmpty()) {
            return this.elements.get(size() - 1);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final E lower(E e) {
        // insertionPoint returns e's own index when e is present and the check is exclusive, so
        // one before it is strictly lower. Example over 10,20,30: lower(20) gives index 0, value
        // 10; lower(5) gives -1, so null.
        int insertionPoint = insertionPoint(e, false) - 1;
        if (insertionPoint == -1) {
            return null;
        }
        return this.elements.get(insertionPoint);
    }

    @Override
    public final E floor(E e) {
        // The inclusive insertion point lands just past a matching element, so one before it is e
        // itself; floor(20) over 10,20,30 returns 20.
        int insertionPoint = insertionPoint(e, true) - 1;
        if (insertionPoint == -1) {
            return null;
        }
        return this.elements.get(insertionPoint);
    }

    @Override
    public final E ceiling(E e) {
        int binarySearch = Collections.binarySearch(this.elements, e, comparator());
        // A miss becomes its insertion point through bitwise complement; a point equal to size
        // means every element is smaller.
        if (binarySearch < 0) {
            binarySearch = ~binarySearch;
        }
        if (binarySearch == size()) {
            return null;
        }
        return this.elements.get(binarySearch);
    }

    @Override
    public final E higher(E e) {
        int binarySearch = Collections.binarySearch(this.elements, e, comparator());
        int i = ~binarySearch;
        // An exact match moves one past it, and a miss uses the insertion point. Over 10,20,30,
        // higher(25) gives index 2, value 30, while higher(30) gives 3, so null.
        if (binarySearch >= 0) {
            i = binarySearch + 1;
        }
        if (i == size()) {
            return null;
        }
        return this.elements.get(i);
    }

    @Override
    final BaseSortedSet<E> headSubset(E toElement, boolean inclusive) {
        return subSet(0, insertionPoint(toElement, inclusive));
    }

    /**
     * Index just past element when it is present and inclusive, its own index when present and
     * exclusive, otherwise the complemented binary-search miss.
     */
    private int insertionPoint(E element, boolean inclusive) {
        int binarySearch = Collections.binarySearch(this.elements, element, comparator());
        int i = 0;
        if (binarySearch >= 0) {
            if (inclusive) {
                i = 1;
            }
            return binarySearch + i;
        }
        return ~binarySearch;
    }

    @Override
    final BaseSortedSet<E> rangeSubset(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
        int binarySearch = Collections.binarySearch(this.elements, fromElement, comparator());
        // Start at fromElement, or one past it when present and exclusive, or at its insertion
        // point; the tail is then cut at toElement.
        int start = binarySearch >= 0 ? (fromInclusive ? binarySearch : binarySearch + 1) : ~binarySearch;
        return subSet(start, size()).headSubset(toElement, toInclusive);
    }

    @Override
    final BaseSortedSet<E> tailSubset(E fromElement, boolean inclusive) {
        int binarySearch = Collections.binarySearch(this.elements, fromElement, comparator());
        int start = binarySearch >= 0 ? (inclusive ? binarySearch : binarySearch + 1) : ~binarySearch;
        return subSet(start, size());
    }

    private SortedArraySet<E> subSet(int from, int to) {
        // The full range returns this set itself. An empty or inverted range gives an empty set
        // with the same comparator, shared when that is the natural order.
        if (from == 0 && to == size()) {
            return this;
        }
        if (from < to) {
            return new SortedArraySet<>(this.elements.slice(from, to), this.sortOrder);
        }
        Comparator<? super E> sortOrder = this.sortOrder;
        if (NaturalOrder.INSTANCE.equals(sortOrder)) {
            return (SortedArraySet<E>) NATURAL_EMPTY;
        }
        return new SortedArraySet<>(ReadOnlyList.empty(), sortOrder);
    }

    @Override
    public final ReadOnlyList<E> asReadOnlyList() {
        return this.elements;
    }

    @Override
    final BaseSortedSet<E> createDescending() {
        // Reuses the list through a reversed view ordered by the reversed comparator; an empty
        // result reuses the shared natural empty set when that comparator equals the natural
        // order.
        Comparator reverseOrder = Collections.reverseOrder(this.sortOrder);
        if (isEmpty()) {
            if (NaturalOrder.INSTANCE.equals(reverseOrder)) {
                return (BaseSortedSet<E>) NATURAL_EMPTY;
            }
            return new SortedArraySet<>(ReadOnlyList.empty(), reverseOrder);
        }
        return new SortedArraySet<>(this.elements.reverseView(), reverseOrder);
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        // Null is never a member, and a value the comparator rejects counts as absent instead of
        // throwing.
        if (obj == null) {
            return false;
        }
        try {
            if (Collections.binarySearch(this.elements, obj, this.sortOrder) >= 0) {
                z = true;
            }
            return z;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final Iterator descendingIterator() {
        return this.elements.reverseView().readOnlyIterator();
    }

    @Override
    public final Iterator iterator() {
        return this.elements.readOnlyIterator();
    }
}
