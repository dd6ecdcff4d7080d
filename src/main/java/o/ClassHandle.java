/*
 * Wraps a ClassResolver as a class node whose identity is the resolver itself: equality and hash
 * code come from the delegate, while application() and toString() resolve it again on each call
 * and require a non-null result.
 */
package o;

public final class ClassHandle implements ClassNode, ResolverHolder {
    public final ClassResolver delegate;
    private final ClassHandle self;
    private final ClassResolver origin;

    public ClassHandle(ClassResolver resolver) {
        RuntimeChecks.checkNotNull(resolver, "");
        this.delegate = resolver;
        self = this;
        origin = resolver;
    }

    @Override
    public final ResolvedClass application() {
        // The cast throws ClassCastException if the resolver yields a type that is not a
        // ResolvedClass.
        ResolvedType resolve = this.delegate.resolve();
        RuntimeChecks.checkResultNotNull(resolve, "");
        return (ResolvedClass) resolve;
    }

    @Override
    public final ClassResolver getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        ClassResolver resolver = this.delegate;
        // Any object that is not a ClassHandle is compared as if its delegate were null.
        ClassHandle other = obj instanceof ClassHandle ? (ClassHandle) obj : null;
        return RuntimeChecks.equal(resolver, other != null ? other.delegate : null);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Class{");
        ResolvedType resolve = this.delegate.resolve();
        RuntimeChecks.checkResultNotNull(resolve, "");
        sb.append(resolve);
        sb.append('}');
        return sb.toString();
    }
}
