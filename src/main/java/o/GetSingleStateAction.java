/*
 * Resolves its value type as the nullable form of the default type found under the name Nothing,
 * and passes null to the superclass.
 */
package o;

public final class GetSingleStateAction extends ValueTypeSource<Void> {
    public GetSingleStateAction() {
        super(null);
    }

    @Override
    public final TypeReference resolveType(ResolutionContext context) {
        NullGuards.checkParameter(context, "");
        // Each null result is passed to NullReports with its own code.
        ResolvedType nothingType = context.types().byName("Nothing").defaultType();
        if (nothingType == null) {
            NullReports.report(48);
        }
        ResolvedType nullableNothing = nothingType.withNullable(true);
        if (nullableNothing == null) {
            NullReports.report(49);
        }
        NullGuards.checkValue(nullableNothing, "");
        return (TypeReference) nullableNothing;
    }
}
