/*
 * Deferred action that reports its captured timestamp to the session's listener and then clears
 * the session's pending-task slot.
 */
package app;

final class ClearSessionTask implements Runnable {
    private final long timestamp;
    private final TimedSession source;
    ClearSessionTask(TimedSession session, long time) {
        this.timestamp = time;
        this.source = session;
    }
    @Override // java.lang.Runnable
    public final void run() {
        this.source.getListener().onTimestamp(this.timestamp);
        // Cleared only after the listener call, so the slot still refers to this task while the
        // listener runs.
        this.source.pendingTask = null;
    }
}
