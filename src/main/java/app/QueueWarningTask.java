/*
 * Scheduled task that, when run, logs a warning through its WorkerService's logger saying tasks
 * have been queued too long.
 */
package app;

final class QueueWarningTask extends ScheduledTask {

    private final WorkerService importance;

    QueueWarningTask(WorkerService importance,
                           TaskHost settings) {
        super(settings);
        this.importance = importance;
    }

    @Override
    public final void runTask() {
        this.importance.getLogger().warning().log("Tasks have been queued for a long time");
    }
}
