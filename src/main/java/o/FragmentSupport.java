/*
 * Offers one static test. It converts the fragment through setIntent.onActivityLayout, then passes
 * that, a value from managedQuery.extraCallbackWithResult and a field of
 * onCreateDescription.onActivityResized to createPackageFragmentProvider.onActivityLayout and
 * returns its result.
 */
package o;

public final class FragmentSupport {
    public static final FragmentSupport INSTANCE = new FragmentSupport();

    private FragmentSupport() {
    }

    public static boolean isSupported(getFragmentManager fragment) {
        createExceptionWithGenericMessage.ICustomTabsCallback(fragment, "");
        createPackageFragmentProvider provider = createPackageFragmentProvider.extraCallbackWithResult;
        // The fragment must be a getApplication instance, or the cast throws ClassCastException.
        return createPackageFragmentProvider.onActivityLayout(managedQuery.extraCallbackWithResult(false, true, onTouchEvent.onActivityResized, null, null, 24), (onCreateDialog) setIntent.onActivityLayout((getApplication) fragment), (onCreateDescription.onActivityResized) ((onCreateDescription.onActivityResized.extraCallbackWithResult) null).ICustomTabsCallback);
    }
}
