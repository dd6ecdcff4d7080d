/*
 * A flexible type with fixed bounds whose only per-instance state is its annotations. Refining and
 * nullability changes return the same instance. Annotation changes build a fresh instance from the
 * BuiltIns reached through the lower bound. It renders as the word dynamic whatever renderer or
 * options are passed, and isValid always reports false.
 */
package core;

public final class DynamicType extends FlexibleType implements DynamicTypeMarker {
    /**
     * The only state besides the two bounds; it is exposed through getDescription.
     */
    private final Annotations annotations;

    @Override
    public final UnwrappedType refine(TypeRefiner refiner) {
        NullChecks.checkParameter(refiner, "");
        return (UnwrappedType) this;
    }

    @Override
    public final UnwrappedType withNullability(boolean z) {
        // The argument is ignored, so the type keeps the same nullability either way.
        return (UnwrappedType) this;
    }

    @Override
    public final UnwrappedType withAnnotations(Annotations annotations) {
        return (UnwrappedType) replaceAnnotations(annotations);
    }

    @Override
    public final BaseType refineType(TypeRefiner refiner) {
        NullChecks.checkParameter(refiner, "");
        return (BaseType) this;
    }

    // Spans the range from the "Nothing" type up to the top type.
    private DynamicType(BuiltIns builtIns, Annotations annotations) {
        NullChecks.checkParameter(builtIns, "");
        NullChecks.checkParameter(annotations, "");
        SimpleType nothingType = builtIns.getClassByName("Nothing").getDefaultType();
        // reportNull(48) runs when the class lookup yields no default type; checkValue then checks
        // the same value again.
        if (nothingType == null) {
            BuiltIns.reportNull(48);
        }
        NullChecks.checkValue(nothingType, "");
        SimpleType topType = builtIns.getTopType();
        NullChecks.checkValue(topType, "");
        super(nothingType, topType);
        this.annotations = annotations;
    }

    @Override
    public final Annotations getDescription() {
        return this.annotations;
    }

    public final DynamicType replaceAnnotations(Annotations annotations) {
        NullChecks.checkParameter(annotations, "");
        // The lower bound is the Nothing type set in the constructor. Its type constructor
        // supplies the BuiltIns needed to rebuild both bounds, because the constructor takes
        // BuiltIns rather than bounds.
        BaseType bound = (BaseType) this.lowerBound;
        NullChecks.checkParameter(bound, "");
        BuiltIns builtIns = bound.getTypeConstructor().getBuiltIns();
        NullChecks.checkValue(builtIns, "");
        // A new instance is returned even when the annotations passed in are the current ones.
        return new DynamicType(builtIns, annotations);
    }

    @Override
    public final String render(TypeRenderer renderer, RenderOptions options) {
        NullChecks.checkParameter(renderer, "");
        NullChecks.checkParameter(options, "");
        return "dynamic";
    }

    @Override
    public final SimpleType getEffectiveType() {
        // The effective type is the upper bound, the top type set in the constructor.
        return this.upperBound;
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
