/*
 * A simple type paired with an enhancement type that rides along with it. Changes to attributes or
 * nullability are applied to the delegate and rewrapped with the enhancement through
 * Enhancements.wrap. The three refine entry points all go through refineSelf, which refines both
 * parts into a new pair. origin exposes the bare delegate, and toString shows both parts.
 */
package app;

public final class EnhancedSimpleType extends DelegatingSimpleType implements EnhancedType {
    public final SimpleTypeBase delegate;
    private final TypeBase enhancement;

    @Override
    protected final SimpleTypeBase getDelegate() {
        return this.delegate;
    }

    @Override
    public final SimpleTypeBase withAttributes(TypeAttributeSet attributes) {
        Checks.checkParameter(attributes, "");
        // Attributes go to the delegate only, and the enhancement is carried over unchanged.
        UnwrappedTypeBase wrapped = Enhancements.wrap((UnwrappedTypeBase) this.delegate.withAttributes(attributes), this.enhancement);
        Checks.checkReturned(wrapped, "");
        return (SimpleTypeBase) wrapped;
    }

    @Override
    public final SimpleTypeBase withNullability(boolean nullable) {
        // Nullability is applied to both the delegate and the enhancement, so the pair stays in
        // agreement.
        UnwrappedTypeBase wrapped = Enhancements.wrap((UnwrappedTypeBase) this.delegate.withNullability(nullable), (TypeBase) this.enhancement.unwrap().withNullabilityUnwrapped(nullable));
        Checks.checkReturned(wrapped, "");
        return (SimpleTypeBase) wrapped;
    }

    @Override
    public final UnwrappedTypeBase origin() {
        return this.delegate;
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.delegate;
    }

    public EnhancedSimpleType(SimpleTypeBase delegate, TypeBase enhancement) {
        Checks.checkParameter(delegate, "");
        Checks.checkParameter(enhancement, "");
        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public final UnwrappedTypeBase refineUnwrapped(TypeRefiner refiner) {
        return refineSelf(refiner);
    }

    @Override
    public final UnwrappedTypeBase withNullabilityUnwrapped(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    public final UnwrappedTypeBase withAttributesUnwrapped(TypeAttributeSet attributes) {
        return withAttributes(attributes);
    }

    @Override
    public final SimpleTypeBase refineSimple(TypeRefiner refiner) {
        return refineSelf(refiner);
    }

    @Override
    public final TypeBase refine(TypeRefiner refiner) {
        return refineSelf(refiner);
    }

    @Override
    public final TypeBase getEnhancement() {
        return this.enhancement;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleTypeBase delegate) {
        Checks.checkParameter(delegate, "");
        // Keeps the existing enhancement, attaching it to the new delegate.
        return new EnhancedSimpleType(delegate, this.enhancement);
    }

    private EnhancedSimpleType refineSelf(TypeRefiner refiner) {
        Checks.checkParameter(refiner, "");
        TypeBase refinedDelegate = refiner.refineType((TypeMarker) this.delegate);
        Checks.checkReturned(refinedDelegate, "");
        // Both parts are refined with the same refiner. Only the refined delegate passes through
        // checkReturned.
        return new EnhancedSimpleType((SimpleTypeBase) refinedDelegate, refiner.refineType((TypeMarker) this.enhancement));
    }
}
