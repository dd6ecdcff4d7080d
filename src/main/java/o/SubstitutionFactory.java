/*
 * Builds a substitution map between the entry lists of two components. The key list holds each
 * source entry's ICustomTabsCallbackStub() value. The value list wraps each target entry's B_()
 * state in isInMultiWindowMode. The two lists are paired by position and turned into a map, which
 * is wrapped in the substitution object with the flag false.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class SubstitutionFactory {
    /**
     * Both arguments and both lists are checked before use; each list is read again after its size
     * is fetched.
     */
    public static final dismissKeyboardShortcutsHelper createSubstitution(getComponentslambda0 source, getComponentslambda0 target) {
        createExceptionWithGenericMessage.ICustomTabsCallback(source, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(target, "");
        source.onNavigationEvent().size();
        target.onNavigationEvent().size();
        dismissKeyboardShortcutsHelper.onActivityResized companion = dismissKeyboardShortcutsHelper.extraCallback;
        List<getSessionData> sourceList = source.onNavigationEvent();
        createExceptionWithGenericMessage.extraCallbackWithResult(sourceList, "");
        Iterable<getSessionData> iterable = (Iterable) sourceList;
        createExceptionWithGenericMessage.ICustomTabsCallback(iterable, "");
        // A List is always a Collection, so the capacity is the list's size and the fallback of 10
        // is not reached.
        int size = (iterable instanceof Collection) ? ((Collection) iterable).size() : 10;
        Collection collection = (Collection) new ArrayList<>(size);
        for (getSessionData data : iterable)
            collection.add(data.ICustomTabsCallbackStub());
        Iterable keys = (Iterable) collection;
        List<getSessionData> targetList = target.onNavigationEvent();
        createExceptionWithGenericMessage.extraCallbackWithResult(targetList, "");
        iterable = (Iterable) targetList;
        createExceptionWithGenericMessage.ICustomTabsCallback(iterable, "");
        size = (iterable instanceof Collection) ? ((Collection) iterable).size() : 10;
        collection = (Collection) new ArrayList<>(size);
        for (getSessionData data : iterable) {
            onRestoreInstanceState state = data.B_();
            createExceptionWithGenericMessage.extraCallbackWithResult(state, "");
            // Every target state must be a getApplication, or this cast throws ClassCastException
            // partway through building the values.
            getApplication application = (getApplication) state;
            createExceptionWithGenericMessage.ICustomTabsCallback(application, "");
            collection.add((onPerformDirectAction) new isInMultiWindowMode(application));
        }
        Iterable values = (Iterable) collection;
        // Pairs each entry of the source with the entry at the same position in the target
        Map map = FirebaseRemoteConfigClientException.extraCallback((Iterable) r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.onActivityResized(keys, values));
        createExceptionWithGenericMessage.ICustomTabsCallback(map, "");
        return (dismissKeyboardShortcutsHelper) new dismissKeyboardShortcutsHelper$onActivityResized$extraCallback(map, false);
    }
}
