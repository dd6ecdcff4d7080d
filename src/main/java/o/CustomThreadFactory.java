/*
 * Stateless predicate that accepts an int only when a lookup through
 * RestrictedComponentContainer.onRelationshipValidationResult returns a non-null result.
 */
package o;

final class CustomThreadFactory implements getMetadataFile {
    /**
     * Shared instance; the private constructor prevents any other instance from being created.
     */
    static final getMetadataFile ICustomTabsCallback = new CustomThreadFactory();

    private CustomThreadFactory() {
    }

    @Override
    public final boolean extraCallbackWithResult(int i) {
        return RestrictedComponentContainer.onRelationshipValidationResult.extraCallbackWithResult.ICustomTabsCallback(i) != null;
    }
}
