/*
 * Runs a DelayedTask off the main thread. After preparing the host, it reposts itself to the
 * host's scheduler when called on the main thread. Otherwise it clears the task's scheduled time
 * and executes the task only if it was still scheduled.
 */
package app;

final class DelayedTaskRunner implements Runnable {
    private final TaskHost encoder;
    private final DelayedTask task;

    DelayedTaskRunner(DelayedTask task, TaskHost host) {
        this.encoder = host;
        this.task = task;
    }

    @Override
    public final void run() {
        this.encoder.prepare();
        // On the main thread the runnable is handed to the host's scheduler instead.
        if (ThreadCheck.isMainThread()) {
            this.encoder.scheduler().post(this);
            return;
        }
        boolean wasScheduled = this.task.isScheduled();
        DelayedTask.setScheduledAt(this.task, 0L);
        if (wasScheduled) {
            this.task.execute();
        }
    }
}
