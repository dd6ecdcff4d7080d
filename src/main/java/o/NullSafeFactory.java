/*
 * Builds ResolutionAttributes from a usage mode, two booleans and an optional parameter, after a
 * bitmask can force defaults.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class NullSafeFactory {
    // Bits 1, 2 and 4 of flags select the defaults for the boolean and parameter arguments
    public static ResolutionAttributes createWithDefaults(UsageMode usage, boolean isOverloaded, boolean isExpensive, ParameterRef parameter, int flags) {
        // Example: flags 5 sets isOverloaded to false and parameter to null but keeps the caller's
        // isExpensive; flags 0 keeps every argument.
        if ((flags & 1) != 0) {
            isOverloaded = false;
        }
        if ((flags & 2) != 0) {
            isExpensive = false;
        }
        if ((flags & 4) != 0) {
            parameter = null;
        }
        return create(usage, isOverloaded, isExpensive, parameter);
    }

    private static ResolutionAttributes create(UsageMode usage, boolean isOverloaded, boolean isExpensive, ParameterRef parameter) {
        NullChecks.checkParameter(usage, "");
        Set<ParameterRef> parameters;
        // A null parameter yields a null set, not an empty one; a present one becomes an immutable
        // single-element set.
        if (parameter != null) {
            parameters = Collections.singleton(parameter);
            NullChecks.checkExpression(parameters, "");
        } else {
            parameters = null;
        }
        return new ResolutionAttributes(usage, null, isExpensive, isOverloaded, parameters, 34);
    }
}
