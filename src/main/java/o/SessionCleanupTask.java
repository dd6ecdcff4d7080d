/*
 * Deferred task that applies a saved state to the controller with false and the captured
 * timestamp. It then clears the controller's pendingTask and notifies its listener with null.
 */
package o;

final class SessionCleanupTask implements Runnable {
    private final SessionState state;
    private final long timestamp;
    private final SessionController controller;

    SessionCleanupTask(SessionController controller, SessionState state, long timestamp) {
        this.state = state;
        this.timestamp = timestamp;
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.applyState(this.state, false, this.timestamp);
        // pendingTask is cleared before the listener runs, so the listener already sees no pending
        // task.
        this.controller.pendingTask = null;
        this.controller.getListener().onStateChanged(null);
    }
}
