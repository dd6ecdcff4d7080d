/*
 * Wraps a SessionEventSet and exposes only the events whose key passes a predicate. Each call to
 * iterator copies the matching events into a new list, so the iterator it returns does not see
 * later changes to the delegate. isNotEmpty stops at the first matching event. contains and find
 * test the key against the predicate before asking the delegate, and they return false or null
 * when the predicate rejects it. An event with a null key never matches.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilteredIterable implements SessionEventSet {
    private final SessionEventSet delegate;
    private final boolean inverted;
    private final UnaryFunction<PackageKey, Boolean> predicate;

    private FilteredIterable(SessionEventSet delegate2, UnaryFunction<? super PackageKey, Boolean> predicate2, byte b) {
        NullChecks.checkNotNullParameter(delegate2, "");
        NullChecks.checkNotNullParameter(predicate2, "");
        this.delegate = delegate2;
        this.inverted = false;
        this.predicate = (UnaryFunction<PackageKey, Boolean>) predicate2;
    }

    public FilteredIterable(SessionEventSet delegate2, UnaryFunction<? super PackageKey, Boolean> predicate2) {
        this(delegate2, predicate2, (byte) 0);
    }

    @Override
    public final Iterator<SessionEvent> iterator() {
        SessionEventSet source = this.delegate;
        // A fresh list on each call means two iterators from the same wrapper never share state.
        Collection arrayList = new ArrayList();
        Iterator iterator = ((Iterable) source).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (matches((SessionEvent) next)) {
                arrayList.add(next);
            }
        }
        Iterator filtered = ((List) arrayList).iterator();
        return filtered;
    }

    @Override
    public final boolean isNotEmpty() {
        Iterable iterable = (Iterable) this.delegate;
        // An empty Collection returns false without being iterated, while any other Iterable is
        // scanned until a match is found or the elements run out.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return false;
                } else if (matches((SessionEvent) it.next())) {
                    break;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean contains(PackageKey packageInfo) {
        NullChecks.checkNotNullParameter(packageInfo, "");
        // The predicate runs first, so the delegate is never queried for a key the filter rejects.
        return this.predicate.invoke(packageInfo).booleanValue() ? this.delegate.contains(packageInfo) : false;
    }

    @Override
    public final SessionEvent find(PackageKey packageInfo) {
        NullChecks.checkNotNullParameter(packageInfo, "");
        return this.predicate.invoke(packageInfo).booleanValue() ? this.delegate.find(packageInfo) : null;
    }

    private final boolean matches(SessionEvent logSessionEvent) {
        PackageKey packageInfo = logSessionEvent.key();
        // A null key fails the match before the predicate runs, so the predicate never receives
        // null.
        return packageInfo != null && this.predicate.invoke(packageInfo).booleanValue();
    }
}
