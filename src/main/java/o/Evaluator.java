/*
 * Returns an out-variance projection of the last argument. The other three arguments are only
 * null-checked and do not affect the result.
 */
package o;

public class Evaluator {
    public TypeArgument evaluate(DeclarationRef sessionDataTag, ParameterRef vectorTag, ArgumentContext averageTag, TypeRef averageParentsTag) {
        NullChecks.checkParameter(sessionDataTag, "");
        NullChecks.checkParameter(vectorTag, "");
        NullChecks.checkParameter(averageTag, "");
        NullChecks.checkParameter(averageParentsTag, "");
        return new Projection(Variance.OUT_VARIANCE, averageParentsTag);
    }
}
