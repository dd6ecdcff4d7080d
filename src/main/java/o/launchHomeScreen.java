/*
 * Serves a subclass's declared descriptors, plus descriptors generated from the scope owner, to
 * lookups filtered by owner. The constructor wraps a loader in the getGetter that
 * condition.extraCallback returns. The loader takes the subclass's list from extraCallback(),
 * builds extra descriptors with the static ICustomTabsCallback, and combines the two. Every query
 * reads that combined list through getAllDescriptors.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class launchHomeScreen extends getViewPagerPageChangeListener {
    /**
     * Holds one entry built from this class, the property name allDescriptors and its JVM
     * signature. getAllDescriptors only hands it to
     * createExceptionWithGenericMessage.ICustomTabsCallback.
     */
    private static updateLastFetchAsThrottled<?>[] methods = {lambdafetchNowWithTypeAndAttemptNumber1comgooglefirebaseremoteconfiginternalConfigFetchHandler.onActivityLayout((updateLastFetchStatusAndTime) new lambdafetch0comgooglefirebaseremoteconfiginternalConfigFetchHandler((resetBackoff) lambdafetchNowWithTypeAndAttemptNumber1comgooglefirebaseremoteconfiginternalConfigFetchHandler.ICustomTabsCallback(launchHomeScreen.class), "allDescriptors", "getAllDescriptors()Ljava/util/List;"))};
    public final getComponentslambda0 onActivityLayout;
    private final getGetter allDescriptors;

    /**
     * The descriptors the subclass declares itself. The loader also uses them to match companion
     * groups by owner.
     */
    protected abstract List<SessionDatastoreCompanion> extraCallback();

    @Override
    public final Collection<getSESSION_ID> onActivityLayout(UbColors ubColors, getSessionRestartTimeoutUwyO8pc restartTimeout) {
        createExceptionWithGenericMessage.ICustomTabsCallback(ubColors, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(restartTimeout, "");
        finishActivity result = new finishActivity();
        // Keeps only getSESSION_ID entries whose owner matches ubColors under
        // createExceptionWithGenericMessage.onActivityResized. restartTimeout plays no part in the
        // selection.
        for (Object next : getAllDescriptors()) {
            if (next instanceof getSESSION_ID) {
                if (createExceptionWithGenericMessage.onActivityResized(((getSESSION_ID) next).getOwner(), ubColors)) {
                    result.add(next);
                }
            }
        }
        return result;
    }

    @Override
    public final Collection<SessionDatastoreImplupdateSessionId11> onActivityResized(UbColors ubColors, getSessionRestartTimeoutUwyO8pc restartTimeout) {
        createExceptionWithGenericMessage.ICustomTabsCallback(ubColors, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(restartTimeout, "");
        finishActivity result = new finishActivity();
        // Same selection as above, applied to SessionDatastoreImplupdateSessionId11 entries.
        for (Object next : getAllDescriptors()) {
            if (next instanceof SessionDatastoreImplupdateSessionId11) {
                if (createExceptionWithGenericMessage.onActivityResized(((SessionDatastoreImplupdateSessionId11) next).getOwner(), ubColors)) {
                    result.add(next);
                }
            }
        }
        return result;
    }

    @Override
    public final Collection<FirebaseSessionsRegistrarExternalSyntheticLambda0> extraCallback(changeStatusBarColor filter, ConfigCacheClientExternalSyntheticLambda1<? super UbColors, Boolean> predicate) {
        createExceptionWithGenericMessage.ICustomTabsCallback(filter, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(predicate, "");
        // If the shared mask and filter's mask share any bit, every descriptor is returned; for
        // example, masks 0b0100 and 0b0110 share 0b0100. Otherwise the
        // startLoadingConfigsFromDisk.onActivityLayout list is returned, and predicate is never
        // consulted.
        if ((changeStatusBarColor.extraCallbackWithResult.onMinimized & filter.onMinimized) != 0) {
            return (Collection) getAllDescriptors();
        }
        return (Collection) (List) startLoadingConfigsFromDisk.onActivityLayout;
    }

    private final List<FirebaseSessionsRegistrarExternalSyntheticLambda0> getAllDescriptors() {
        getGetter getter = this.allDescriptors;
        updateLastFetchAsThrottled<?> throttled = methods[0];
        createExceptionWithGenericMessage.ICustomTabsCallback(getter, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(throttled, "");
        return (List) getter.invoke();
    }

    /**
     * Gathers the members of every element of the scope owner and keeps only the
     * getComponentslambda1 ones. It groups them by owner, then by whether they are
     * SessionDatastoreCompanion, and resolves each group through
     * setupProgressBar.onActivityResized_3. For example, a (owner X, companion), b (owner Y) and c
     * (owner X, other) give three calls in order: X/companion [a], X/other [c], Y/other [b].
     */
    public static final List ICustomTabsCallback(launchHomeScreen screen, List list) {
        ArrayList results = new ArrayList(3);
        Collection<getApplication> elements = screen.onActivityLayout.ICustomTabsCallbackStub().getElements();
        createExceptionWithGenericMessage.extraCallbackWithResult(elements, "");
        Iterable<getApplication> iterable = elements;
        Collection members = new ArrayList();
        for (getApplication element : iterable) {
            // Each element's members come from onCreatelambda0.extraCallback.extraCallback with
            // two null arguments and 3, and are appended to one flat list.
            CollectionUtils.onActivityLayout(members, (Iterable) onCreatelambda0.extraCallback.extraCallback((onCreatelambda0) element.ICustomTabsCallback(), null, null, 3));
        }
        Iterable membersList = (List) members;
        Collection candidates = new ArrayList();
        for (Object member : membersList) {
            if (member instanceof getComponentslambda1) {
                candidates.add(member);
            }
        }
        Iterable candidatesList = (List) candidates;
        // LinkedHashMap keeps owners in the order they are first met, so resolver calls follow
        // member order.
        Map byOwner = new LinkedHashMap();
        for (Object next : candidatesList) {
            UbColors owner = ((getComponentslambda1) next).getOwner();
            Object group = byOwner.get(owner);
            if (group == null) {
                group = new ArrayList();
                byOwner.put(owner, group);
            }
            ((List) group).add(next);
        }
        for (Map.Entry entry : (Set<Map.Entry>) byOwner.entrySet()) {
            UbColors ubColors = (UbColors) entry.getKey();
            Iterable group = (List) entry.getValue();
            Map byKind = new LinkedHashMap();
            for (Object next : group) {
                // Boxing yields at most two keys, true and false, and each is ordered by its first
                // appearance within the owner.
                Boolean isCompanion = next instanceof SessionDatastoreCompanion;
                Object kindGroup = byKind.get(isCompanion);
                if (kindGroup == null) {
                    kindGroup = new ArrayList();
                    byKind.put(isCompanion, kindGroup);
                }
                ((List) kindGroup).add(next);
            }
            for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                boolean booleanValue = (Boolean) kindEntry.getKey();
                List list2 = (List) kindEntry.getValue();
                setupProgressBar resolver = setupProgressBar.onActivityResized_3;
                List list3;
                // Companion groups are resolved against the entries of list that have the same
                // owner. Each of those entries is cast to SessionDatastoreCompanion, so list must
                // hold only that type.
                if (booleanValue) {
                    Collection matching = new ArrayList();
                    for (Object declared : (Iterable) list) {
                        if (createExceptionWithGenericMessage.onActivityResized(((SessionDatastoreCompanion) declared).getOwner(), ubColors)) {
                            matching.add(declared);
                        }
                    }
                    list3 = (List) matching;
                } else {
                    list3 = (List) startLoadingConfigsFromDisk.onActivityLayout;
                }
                // The callback appends each accepted descriptor to results and throws
                // IllegalStateException on a conflict, which ends the whole pass.
                resolver.onActivityLayout(ubColors, (Collection) list2, (Collection) list3, screen.onActivityLayout, new launchHomeScreen$onActivityResized(results, screen));
            }
        }
        return isChangingConfigurations.ICustomTabsCallback(results);
    }

    public launchHomeScreen(ExternalOverridabilityCondition condition, getComponentslambda0 scopeOwner) {
        createExceptionWithGenericMessage.ICustomTabsCallback(condition, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(scopeOwner, "");
        // Assigned before the loader is created, because the loader's call to the static
        // ICustomTabsCallback reads it through screen.
        this.onActivityLayout = scopeOwner;
        final class AllDescriptorsLoader extends getBackoffEndTimeInMillis implements getBlocking {
            private launchHomeScreen screen;

            @Override
            public final Object invoke() {
                List<SessionDatastoreCompanion> declared = this.screen.extraCallback();
                // The declared entries are combined with the generated ones, which are built from
                // the same declared list.
                return CollectionUtils.ICustomTabsCallback((Collection) declared, (Iterable) launchHomeScreen.ICustomTabsCallback(this.screen, declared));
            }

            AllDescriptorsLoader(launchHomeScreen screen) {
                super(0);
                this.screen = screen;
            }
        }
        this.allDescriptors = condition.extraCallback((getBlocking) new AllDescriptorsLoader(this));
    }
}
