/*
 * Deferred state change for an EventLogger. run first stores currentState on the logger, then logs
 * an internal event for it with the captured timestamp, false and the enabled flag, and finally
 * logs an attachment linking the current and previous states.
 */
package app;

final class StateUpdateTask implements Runnable {
    private final boolean enabled;
    private final TrackedState previousState;
    private final EventLogger logger;
    private final TrackedState currentState;
    private final long timestamp;

    StateUpdateTask(EventLogger logger, TrackedState currentState, long timestamp, boolean enabled, TrackedState previousState) {
        this.currentState = currentState;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.previousState = previousState;
        this.logger = logger;
    }

    @Override
    public final void run() {
        this.logger.updateState(this.currentState);
        EventLogger.logEventInternal(this.logger, this.currentState, this.timestamp, false, this.enabled);
        EventLogger.logEventAttachment(this.logger, this.currentState, this.previousState);
    }
}
