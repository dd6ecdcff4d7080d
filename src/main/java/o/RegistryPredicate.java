/*
 * Singleton int predicate that is true when the lookup chained on RestrictedComponentContainer
 * returns a non-null entry for the key.
 */
package o;

final class RegistryPredicate implements getMetadataFile {
    static final getMetadataFile INSTANCE = new RegistryPredicate();

    private RegistryPredicate() {
    }

    @Override
    public final boolean extraCallbackWithResult(int key) {
        return RestrictedComponentContainer.extraCallbackWithResult.onActivityLayout.ICustomTabsCallback(key) != null;
    }
}
