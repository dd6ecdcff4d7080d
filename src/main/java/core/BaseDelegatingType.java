/*
 * Base for types that wrap a SimpleType delegate and expose it through getDelegate. Nullability
 * changes go to the delegate, and this type's annotations, read through getDescription, are
 * reapplied to the result. Annotation changes wrap this type in an AnnotatedType.
 */
package core;

public abstract class BaseDelegatingType extends DelegatingType {
    private final SimpleType delegate;

    public BaseDelegatingType(SimpleType delegate) {
        NullChecks.checkParameter(delegate, "");
        super();
        this.delegate = delegate;
    }

    @Override
    public final UnwrappedType withNullability(boolean z) {
        // Returns this unchanged when the requested flag already matches isValid(). Otherwise the
        // result comes from the delegate, so the subclass wrapper is dropped and only its
        // annotations are carried over.
        return (UnwrappedType) (z == isValid() ? (SimpleType) this : this.delegate.withSimpleNullability(z).withSimpleAnnotations(getDescription()));
    }

    @Override
    public final UnwrappedType withAnnotations(Annotations annotations) {
        return (UnwrappedType) withSimpleAnnotations(annotations);
    }

    @Override
    protected final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final SimpleType withSimpleAnnotations(Annotations annotations) {
        NullChecks.checkParameter(annotations, "");
        // The comparison is by reference, so an equal but distinct Annotations instance still
        // produces a new AnnotatedType wrapper.
        return annotations != getDescription() ? (SimpleType) new AnnotatedType((SimpleType) this, annotations) : (SimpleType) this;
    }

    // Changes the nullability on the wrapped type and keeps this type's annotations.
    @Override
    public final SimpleType withSimpleNullability(boolean z) {
        return z == isValid() ? (SimpleType) this : this.delegate.withSimpleNullability(z).withSimpleAnnotations(getDescription());
    }
}
