/*
 * Pairs a base type with an enhancement type. Scope and default rendering come from the base,
 * while the enhancement travels alongside it. Refinement, attribute replacement and nullability
 * changes each build a new pair from the transformed parts, through TypeWrapping.withEnhancement
 * or the constructor. When the render options ask for enhanced types, the enhancement is rendered
 * in place of the base.
 */
package o;

public final class SubstitutionPair extends DelegatingType implements EnhancedType {
    private final DelegatingType key;
    private final TypeNode value;

    @Override
    public final PlainType refineSimple(TypeRefiner refiner) {
        return (PlainType) refineParts(refiner);
    }

    @Override
    public final TypeNode refine(TypeRefiner refiner) {
        return (TypeNode) refineParts(refiner);
    }

    @Override
    public final PlainType getOrigin() {
        return (PlainType) key;
    }

    @Override
    public final TypeNode getEnhancement() {
        return value;
    }

    @Override
    public final PlainType replaceAttributes(TypeAttributeSet attributes) {
        NullChecks.checkParameter(attributes, "");
        // Only the base receives the new attributes, and the enhancement is reattached unchanged.
        return TypeWrapping.withEnhancement(key.replaceAttributes(attributes), value);
    }

    public SubstitutionPair(DelegatingType base, TypeNode enhancement) {
        super(base.typeInfo, base.typeFlags);
        NullChecks.checkParameter(base, "");
        NullChecks.checkParameter(enhancement, "");
        key = base;
        value = enhancement;
    }

    // Refines both the base type and its enhancement with the same refiner.
    private SubstitutionPair refineParts(TypeRefiner refiner) {
        NullChecks.checkParameter(refiner, "");
        // The refined base must be non-null and a DelegatingType, or checkValue or the cast fails.
        // The refined enhancement is not checked here, but the constructor rejects null.
        TypeNode refinedKey = refiner.refineType((TypeMarker) key);
        NullChecks.checkValue(refinedKey, "");
        DelegatingType keyType = (DelegatingType) refinedKey;
        TypeNode refinedValue = refiner.refineType((TypeMarker) value);
        return new SubstitutionPair(keyType, refinedValue);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[@EnhancedForWarnings(");
        sb.append(value);
        sb.append(")] ");
        sb.append(key);
        return sb.toString();
    }

    @Override
    public final TypeScope getScope() {
        return key.getScope();
    }

    @Override
    public final String render(TypeRenderer renderer, RenderOptions options) {
        NullChecks.checkParameter(renderer, "");
        NullChecks.checkParameter(options, "");
        // If showEnhancedTypes is set, only the enhancement is rendered. Otherwise the base
        // renders itself with the same options.
        if (options.showEnhancedTypes()) {
            return renderer.renderType(value);
        }
        return key.render(renderer, options);
    }

    @Override
    public final PlainType makeNullable(boolean nullable) {
        // Nullability is applied to both sides. The enhancement is unwrapped first, so the change
        // reaches its underlying type.
        return TypeWrapping.withEnhancement(key.makeNullable(nullable), (TypeNode) value.unwrap().makeNullable(nullable));
    }
}
