/*
 * Immutable simple type holding an origin, type arguments, nullability and a scope. Refinement
 * goes through a resolver function, and nullability or attribute changes return wrappers around
 * this instance. Calls that would change nothing return this itself.
 */
package o;

import java.util.List;

final class SimpleTypeImpl extends SimpleTypeBase {
    private final TypeScope annotations;
    private final TypeOrigin origin;
    private final UnaryFunction<TypeRefiner, SimpleTypeBase> resolver;
    private final List<TypeArgument> arguments;
    private final boolean nullable;

    /**
     * The unwrapped and refine overrides all route through refineOrSelf or the base-typed variants
     * and only cast the result.
     */
    @Override
    public final UnwrappedTypeBase refineToUnwrapped(TypeRefiner refiner) {
        return (UnwrappedTypeBase) refineOrSelf(refiner);
    }

    @Override
    public final UnwrappedTypeBase withNullabilityUnwrapped(boolean nullable) {
        return (UnwrappedTypeBase) withNullability(nullable);
    }

    @Override
    public final UnwrappedTypeBase withAttributesUnwrapped(TypeAttributes attributes) {
        return (UnwrappedTypeBase) withAttributes(attributes);
    }

    @Override
    public final KotlinTypeBase refine(TypeRefiner refiner) {
        return (KotlinTypeBase) refineOrSelf(refiner);
    }

    public SimpleTypeImpl(TypeOrigin origin, List<? extends TypeArgument> arguments, boolean nullable, TypeScope annotations, UnaryFunction<? super TypeRefiner, ? extends SimpleTypeBase> resolver) {
        NullChecks.checkNotNullParameter(origin, "");
        NullChecks.checkNotNullParameter(arguments, "");
        NullChecks.checkNotNullParameter(annotations, "");
        NullChecks.checkNotNullParameter(resolver, "");
        super();
        this.origin = origin;
        this.arguments = (List<TypeArgument>) arguments;
        this.nullable = nullable;
        this.annotations = annotations;
        this.resolver = (UnaryFunction<TypeRefiner, SimpleTypeBase>) resolver;
        // Error scopes are rejected unless they are throwing scopes, so an error scope of any
        // other kind never backs one of these types.
        if ((annotations instanceof ErrorTypeScope) && !(annotations instanceof ThrowingTypeScope)) {
            throw new IllegalStateException(("SimpleTypeImpl should not be created for error type: " + annotations + '\n' + origin));
        }
    }

    @Override
    public final TypeOrigin getOrigin() {
        return this.origin;
    }

    @Override
    public final List<TypeArgument> getArguments() {
        return this.arguments;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final TypeScope getAnnotations() {
        return this.annotations;
    }

    @Override
    public final TypeAttributes getKind() {
        TypeAttributes.Factory factory = TypeAttributes.FACTORY;
        // Always returns empty attributes, whatever this instance holds; attributes added through
        // withAttributes live on the wrapper instead.
        return TypeAttributes.empty();
    }

    @Override
    public final SimpleTypeBase withAttributes(TypeAttributes attributes) {
        NullChecks.checkNotNullParameter(attributes, "");
        // Empty attributes keep this; otherwise a wrapper carries them.
        return attributes.isEmpty() ? this : new AttributedSimpleType(this, attributes);
    }

    @Override
    public final SimpleTypeBase withNullability(boolean nullable) {
        // Same nullability returns this; true yields a nullable wrapper and false a not-null
        // wrapper.
        return nullable == this.nullable ? this : nullable ? new NullableSimpleType(this) : new NotNullSimpleType(this);
    }

    private SimpleTypeBase refineOrSelf(TypeRefiner refiner) {
        NullChecks.checkNotNullParameter(refiner, "");
        // A null result from the resolver means this type is returned unrefined.
        SimpleTypeBase refined = this.resolver.invoke(refiner);
        return refined == null ? this : refined;
    }
}
