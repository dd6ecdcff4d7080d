/*
 * Wraps another type parameter so it appears under a new owner with its index shifted by a fixed
 * offset, and forwards the remaining queries to the wrapped one. The original accessors unwrap to
 * the delegate's original, which the casts in originalNode and originalOwner require to also
 * implement SessionNode and SessionOwner. isCopy always returns true, so callers can tell the
 * wrapper apart.
 */
package o;

import java.util.List;

final class InnerCopyDescriptor implements SessionTypeParam {
    private final SessionTypeParam delegate;
    private final SessionOwner source;
    /**
     * Added to the delegate's index: a delegate index of 1 with an offset of 2 reports index 3.
     */
    private final int offset;

    public InnerCopyDescriptor(SessionTypeParam delegate, SessionOwner source, int offset) {
        NullChecks.checkParameterNotNull(delegate, "");
        NullChecks.checkParameterNotNull(source, "");
        this.delegate = delegate;
        this.source = source;
        this.offset = offset;
    }

    @Override // o.SessionTypeParam
    public final SessionNode originalNode() {
        SessionTypeParam original = this.delegate.original();
        NullChecks.checkResultNotNull(original, "");
        return (SessionNode) original;
    }

    @Override // o.SessionTypeParam
    public final SessionOwner originalOwner() {
        SessionTypeParam original = this.delegate.original();
        NullChecks.checkResultNotNull(original, "");
        return (SessionOwner) original;
    }

    @Override
    public final SessionTypeParam original() {
        SessionTypeParam original = this.delegate.original();
        NullChecks.checkResultNotNull(original, "");
        return original;
    }

    @Override // o.SessionTypeParam
    public final SessionOwner owner() {
        // Reports the supplied source as owner instead of the delegate's owner.
        return this.source;
    }

    @Override // o.SessionTypeParam
    public final int index() {
        return this.offset + this.delegate.index();
    }

    @Override
    public final String toString() {
        // The suffix marks the wrapper in debug output.
        return this.delegate + "[inner-copy]";
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final SessionSource sourceInfo() {
        return this.delegate.sourceInfo();
    }

    @Override // o.SessionTypeParam
    public final List<SessionBound> bounds() {
        return this.delegate.bounds();
    }

    @Override
    public final SessionTypeConstructor typeConstructor() {
        return this.delegate.typeConstructor();
    }

    @Override
    public final LazyValueFactory valueFactory() {
        return this.delegate.valueFactory();
    }

    @Override
    public final SessionVariance variance() {
        return this.delegate.variance();
    }

    @Override
    public final SessionTypeInfo typeInfo() {
        return this.delegate.typeInfo();
    }

    @Override
    public final SessionState defaultState() {
        return this.delegate.defaultState();
    }

    @Override // o.SessionTypeParam
    public final AnnotationContainer annotations() {
        return this.delegate.annotations();
    }

    @Override
    public final <R, D> R accept(SessionVisitor<R, D> visitor, D d) {
        return this.delegate.accept(visitor, d);
    }

    @Override // o.SessionTypeParam
    public final boolean isCopy() {
        return true;
    }
}
