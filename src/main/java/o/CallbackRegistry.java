/*
 * Keeps two ordered maps of handlers keyed by an integer priority, one for "create" and one for
 * "edit". register picks the map from the type string and stores the handler, moving a colliding
 * key past the current highest key. dispatch runs every edit handler in ascending key order
 * against one shared wrapper of the target, snapshotting the target's state first and putting it
 * back when the handler's result is 2 or -1. It then runs every create handler in key order and
 * ignores their results.
 */
package o;

import java.util.Collections;
import java.util.TreeMap;

public final class CallbackRegistry {
    /**
     * TreeMap iterates keys in ascending order, which fixes the order dispatch runs handlers in.
     */
    private final TreeMap<Integer, getDependencies> editCallbacks = new TreeMap<>();
    private final TreeMap<Integer, getDependencies> createCallbacks = new TreeMap<>();

    /**
     * Hands the handler the context and a one-element list holding the argument; any result that
     * is not a builder counts as -1.
     */
    private static int run(DelegatingScheduledExecutorServiceExternalSyntheticLambda5 delegatingScheduledExecutorServiceExternalSyntheticLambda5, getDependencies getdependencies, isAlwaysEager isalwayseager) {
        isAlwaysEager onActivityLayout = getdependencies.onActivityLayout(delegatingScheduledExecutorServiceExternalSyntheticLambda5, Collections.singletonList(isalwayseager));
        if (onActivityLayout instanceof builder) {
            return isShutdown.extraCallback(onActivityLayout.onActivityResized().doubleValue());
        }
        return -1;
    }

    public final void register(String str, int i, getDependencies getdependencies, String str2) {
        TreeMap<Integer, getDependencies> treeMap;
        if ("create".equals(str2)) {
            treeMap = this.createCallbacks;
        } else if ("edit".equals(str2)) {
            treeMap = this.editCallbacks;
        } else {
            throw new IllegalStateException("Unknown callback type: " + str2);
        }
        // A free key is kept even if lower than the others; a taken one is moved, e.g. keys {1, 5}
        // with 1 requested gives 6, so no handler is replaced.
        if (treeMap.containsKey(Integer.valueOf(i))) {
            i = treeMap.lastKey().intValue() + 1;
        }
        treeMap.put(Integer.valueOf(i), getdependencies);
    }

    public final void dispatch(DelegatingScheduledExecutorServiceExternalSyntheticLambda5 delegatingScheduledExecutorServiceExternalSyntheticLambda5, call target) {
        int run;
        // One wrapper is shared by every handler in both loops.
        createInstanceIdFrom createinstanceidfrom = new createInstanceIdFrom(target);
        for (Integer intValue : this.editCallbacks.keySet()) {
            // The snapshot is cloned before each edit handler so it can be restored.
            Blocking blocking = (Blocking) target.extraCallback().clone();
            run = run(delegatingScheduledExecutorServiceExternalSyntheticLambda5, this.editCallbacks.get(intValue), createinstanceidfrom);
            // Any other result keeps the handler's changes.
            if (run != 2 && run != -1) {
                continue;
            }
            // Restore the previous state when the callback did not apply
            target.onActivityResized(blocking);
        }
        // Create handlers run only after all edits.
        for (Integer intValue2 : this.createCallbacks.keySet()) {
            run(delegatingScheduledExecutorServiceExternalSyntheticLambda5, this.createCallbacks.get(intValue2), createinstanceidfrom);
        }
    }
}
