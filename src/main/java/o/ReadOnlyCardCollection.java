/*
 * A Collection that rejects every mutating call with UnsupportedOperationException. It compares
 * and prints by its set of Card objects.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Predicate;

public final class ReadOnlyCardCollection
implements Collection,
ReadOnlyMarker {
    // Never assigned in this class.
    private Set<Card> cards;

    @Override
    public final int size() {
        throw null;
    }

    @Override
    public final boolean isEmpty() {
        throw null;
    }

    @Override
    public final boolean contains(Object object) {
        // Anything that is not a Card is reported as absent without further checks.
        if (object instanceof Card) {
            Checks.checkParameterNotNull((Card)object, "");
            throw null;
        }
        return false;
    }

    @Override
    public final Iterator<Card> iterator() {
        throw null;
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms hand this collection to CollectionArrays, which builds the array from
        // it.
        return CollectionArrays.toArray((Collection)this);
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        Checks.checkParameterNotNull(objectArray, "");
        return CollectionArrays.toArray((Collection)this, objectArray);
    }

    @Override
    public final boolean add(Object object) {
        // Each mutator throws UnsupportedOperationException rather than returning false.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Checks.checkParameterNotNull(collection, "");
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        Checks.checkParameterNotNull(this, "");
        // Cards are joined with "/" as separator, so two cards print as "a/b".
        return JoinHelper.joinToString(this.cards, (CharSequence)"/", null, null, 0, null, null, 62);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another ReadOnlyCardCollection can be equal, and then only when both card sets are
        // equal by Checks.areEqual.
        if (!(object instanceof ReadOnlyCardCollection)) {
            return false;
        }
        return Checks.areEqual(this.cards, ((ReadOnlyCardCollection)object).cards);
    }
}
