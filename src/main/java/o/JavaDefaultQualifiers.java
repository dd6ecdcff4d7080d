/*
 * Holds a nullability qualifier, a collection of applicability types and a definitely-not-null
 * flag. equals, hashCode and toString are all computed from these three fields.
 */
package o;

import java.util.Collection;

public final class JavaDefaultQualifiers
{
    /**
     * The collection reference is stored exactly as passed. Later changes made by the caller
     * therefore show up here and in equals and hashCode.
     */
    final Collection<getSessionsEnabled> qualifierApplicabilityTypes;
    public final BannerConfigLogoJsonAdapter nullabilityQualifier;
    public final boolean definitelyNotNull;
    
    public JavaDefaultQualifiers(final BannerConfigLogoJsonAdapter bannerConfigLogoJsonAdapter, final Collection collection) {
        // The flag is true exactly when the qualifier's extraCallbackWithResult is
        // Nullability.NOT_NULL. Because that field is read before the delegated checks run, a null
        // qualifier fails here with a NullPointerException.
        this(bannerConfigLogoJsonAdapter, collection, bannerConfigLogoJsonAdapter.extraCallbackWithResult == Nullability.NOT_NULL);
    }
    
    public JavaDefaultQualifiers(final BannerConfigLogoJsonAdapter nullabilityQualifier, final Collection<? extends getSessionsEnabled> collection, final boolean definitelyNotNull) {
        // Both object arguments are checked for null. The boolean flag needs no check.
        RuntimeChecks.checkArgNotNull(nullabilityQualifier, "");
        RuntimeChecks.checkArgNotNull(collection, "");
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = (Collection<getSessionsEnabled>)collection;
        this.definitelyNotNull = definitelyNotNull;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("JavaDefaultQualifiers(nullabilityQualifier=").append(this.nullabilityQualifier).append(", qualifierApplicabilityTypes=").append(this.qualifierApplicabilityTypes).append(", definitelyNotNull=").append(this.definitelyNotNull).append(')').toString();
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.nullabilityQualifier.hashCode();
        final int qualifierApplicabilityTypes = this.qualifierApplicabilityTypes.hashCode();
        final int definitelyNotNull = this.definitelyNotNull ? 1 : 0;
        // This is the usual multiply-by-31 combination. For example, field hashes 1 and 2 with the
        // flag true give (1*31+2)*31+1 = 1024.
        return (hashCode * 31 + qualifierApplicabilityTypes) * 31 + definitelyNotNull;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JavaDefaultQualifiers)) {
            return false;
        }
        final JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers)o;
        // All three fields must match. Collection equality follows the stored collection's own
        // equals.
        return RuntimeChecks.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) && RuntimeChecks.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) && this.definitelyNotNull == javaDefaultQualifiers.definitelyNotNull;
    }
}
