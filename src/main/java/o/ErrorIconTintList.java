/*
 * Unregister call that looks up the listener under its key in the connection's registration map,
 * removes it and runs its unregistration against the client. Feature needs and auto-resolution
 * come from that same entry, so they reflect whatever is registered at the moment they are asked.
 */
package o;

public final class ErrorIconTintList extends ErrorIconDrawable {
    public final ListenerBinding.Key key;

    public ErrorIconTintList(ListenerBinding.Key key, PendingResult result) {
        // Fixed code 4 is passed to the base.
        super(4, result);
        this.key = key;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ApiConnection connection) {
        RegisteredListener listener = (RegisteredListener) connection.listenerRegistrations().get(this.key);
        // No entry under the key means no auto-resolution.
        return listener != null && listener.registration.autoResolvesMissingFeatures();
    }

    @Override
    public final ApiFeature[] requiredFeatures(ApiConnection connection) {
        RegisteredListener listener = (RegisteredListener) connection.listenerRegistrations().get(this.key);
        if (listener == null) {
            // Null, not an empty array, when nothing is registered under the key.
            return null;
        }
        return listener.registration.features();
    }

    @Override
    public final void doExecute(ApiConnection connection) {
        // Removal happens before invoking, so a second unregister with the same key finds nothing
        // and completes the callback with false.
        RegisteredListener remove = (RegisteredListener) connection.listenerRegistrations().remove(this.key);
        if (remove == null) {
            this.callback.tryComplete(false);
            return;
        }
        ServiceApi.Client client = connection.client();
        remove.unregistration.invoke(client, this.callback);
        // The listener is cleared only after the unregistration call has been made.
        remove.registration.clearListener();
    }

    @Override
    public final void register(CallTracker tracker, boolean z) {
    }
}
