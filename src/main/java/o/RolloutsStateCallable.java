/*
 * Defers a lookup by project id, namespace and key in a rollout assignment store. The lookup runs
 * as a Callable, and its result is returned from call.
 */
package o;

import java.util.concurrent.Callable;

final class RolloutsStateCallable implements Callable
{
    private final String projectId;
    private final String namespace;
    private final String key;
    private final RolloutAssignmentSource rolloutAssignmentList;
    
    @Override
    public final Object call() {
        // prepare() is called on the delegate before its store is read. The delegate is fetched
        // again through getDelegate for each step.
        RolloutAssignmentSource.getDelegate(this.rolloutAssignmentList).prepare();
        return RolloutAssignmentSource.getDelegate(this.rolloutAssignmentList).getStore().lookup(this.projectId, this.namespace, this.key);
    }
    
    RolloutsStateCallable(final RolloutAssignmentSource list, final String projectId, final String namespace, final String key) {
        this.projectId = projectId;
        this.namespace = namespace;
        this.key = key;
        this.rolloutAssignmentList = list;
    }
}
