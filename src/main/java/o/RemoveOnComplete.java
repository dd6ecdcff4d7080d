/*
 * A completion listener that removes one entry from its owner's collection once a task completes.
 */
package o;

public final class RemoveOnComplete implements AutoValue_CrashlyticsReport_Session_Event_Application_Execution {
    private logSettings owner;
    private getThreads entry;

    @Override
    public final void onComplete(setBinaries task) {
        logSettings registry = this.owner;
        getThreads removed = this.entry;
        // The removal holds the owner's onNavigationEvent lock, which keeps it in step with other
        // code that locks the same object.
        synchronized (registry.onNavigationEvent) {
            registry.extraCallbackWithResult.remove(removed);
        }
    }

    public RemoveOnComplete(logSettings owner, getThreads entry) {
        this.owner = owner;
        this.entry = entry;
    }
}
