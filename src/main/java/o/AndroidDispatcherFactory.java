/*
 * Decides whether two dismissDialog values are structurally equal, reading every part through the
 * requestWindowFeature passed in. onActivityResized handles identity, the onCreateDialog form and
 * the two-component showDialog form. extraCallbackWithResult compares two onCreateDialog values by
 * count, kind, optional part, head and indexed arguments. It calls back into onActivityResized for
 * nested values, so the two methods recurse as deep as the values nest. The single shared instance
 * holds no state.
 */
package o;

public final class AndroidDispatcherFactory {
    public static final AndroidDispatcherFactory onActivityResized = new AndroidDispatcherFactory();

    private AndroidDispatcherFactory() {
    }

    public final boolean onActivityResized(requestWindowFeature feature, dismissDialog first, dismissDialog second) {
        boolean result;
        // Identical references are equal without consulting feature.
        if (first == second) {
            return true;
        }
        onCreateDialog firstInner = feature.onActivityResized(first);
        onCreateDialog secondInner = feature.onActivityResized(second);
        // If only one side has the onCreateDialog form, the pair check below runs instead, and it
        // fails unless both sides yield a pair.
        if (firstInner != null && secondInner != null) {
            return extraCallbackWithResult(feature, firstInner, secondInner);
        }
        showDialog firstPair = feature.ICustomTabsCallback(first);
        showDialog secondPair = feature.ICustomTabsCallback(second);
        if (firstPair == null || secondPair == null) {
            return false;
        }
        // Pairs match only when the onActivityLayout components match and then the
        // onActivityResized components match.
        if (!extraCallbackWithResult(feature, feature.onActivityLayout(firstPair), feature.onActivityLayout(secondPair))) {
            return false;
        } else {
            if (extraCallbackWithResult(feature, feature.onActivityResized(firstPair), feature.onActivityResized(secondPair))) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    private final boolean extraCallbackWithResult(requestWindowFeature feature, onCreateDialog first, onCreateDialog second) {
        // These casts require each onCreateDialog here to also be a dismissDialog; otherwise a
        // ClassCastException is thrown.
        dismissDialog firstDialog = (dismissDialog) first;
        int firstCount = feature.extraCallbackWithResult(firstDialog);
        dismissDialog secondDialog = (dismissDialog) second;
        if (firstCount == feature.extraCallbackWithResult(secondDialog) && feature.onNavigationEvent(first) == feature.onNavigationEvent(second)) {
            // If one side has an onActivityLayout value and the other does not, they are unequal.
            if ((feature.onActivityLayout(first) == null) != (feature.onActivityLayout(second) == null)) {
                return false;
            }
            if (!feature.extraCallbackWithResult(feature.ICustomTabsCallbackStub(first), feature.ICustomTabsCallbackStub(second))) {
                return false;
            }
            // When feature reports the two as matching directly, the argument walk is skipped.
            if (feature.onActivityLayout(first, second)) {
                return true;
            }
            int count = feature.extraCallbackWithResult(firstDialog);
            // The counts are already known to be equal, so indexing the second value with the
            // first's count stays within its arguments.
            for (int i = 0; i < count; i++) {
                getSearchEvent firstArgument = feature.extraCallbackWithResult(firstDialog, i);
                getSearchEvent secondArgument = feature.extraCallbackWithResult(secondDialog, i);
                if (feature.extraCallback(firstArgument) != feature.extraCallback(secondArgument)) {
                    return false;
                }
                // Arguments whose extraCallback flag is set match once the flags agree; the others
                // must share onActivityLayout by identity and have recursively equal
                // ICustomTabsCallback values.
                if (!feature.extraCallback(firstArgument)) {
                    if (feature.onActivityLayout(firstArgument) != feature.onActivityLayout(secondArgument)) {
                        return false;
                    }
                    if (!onActivityResized(feature, feature.ICustomTabsCallback(firstArgument), feature.ICustomTabsCallback(secondArgument))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
