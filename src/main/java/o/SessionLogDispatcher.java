/*
 * Wraps a session filter as a mergeable attribute, with value equality on that filter. combine
 * merges two dispatchers' filters into a new dispatcher. intersect keeps this only when the other
 * is equal.
 */
package o;

public final class SessionLogDispatcher extends MergeableAttribute {

    final SessionFilter filter;
    public SessionLogDispatcher(SessionFilter filter) {
        RuntimeChecks.requireParamNotNull(filter, "");
        super();
        this.filter = filter;
    }

    @Override
    public final MergeableAttribute combine(MergeableAttribute other) {
        // A null other returns this; otherwise other must be a SessionLogDispatcher for the cast
        // to succeed.
        return (MergeableAttribute) (other == null 
                ? this 
                : new SessionLogDispatcher(
                        SessionFilters.combine(
                                filter,
                                ((SessionLogDispatcher) other).filter
                        )
                )
        );
    }

    @Override
    public final MergeableAttribute intersect(MergeableAttribute other) {
        // Any other that is not equal to this yields null.
        return (MergeableAttribute) (RuntimeChecks.areEqual(
                other, this) ? this : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionLogDispatcher)) {
            return false;
        }
        return RuntimeChecks.areEqual(
                ((SessionLogDispatcher) obj).filter,
                filter
        );
    }

    @Override
    public final int hashCode() {
        return filter.hashCode();
    }

    @Override
    public final TypeKey<? extends SessionLogDispatcher> getKey() {
        // Every instance returns the key for this class.
        return TypeKeys.of(SessionLogDispatcher.class);
    }
}
