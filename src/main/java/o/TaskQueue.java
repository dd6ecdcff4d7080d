/*
 * Contract for a queue that polls, enqueues and acknowledges TransportBackend items, schedules a
 * report with a session and a schedule, and returns its pending reports.
 */
package o;

public interface TaskQueue {
    setBinaries<Void> poll();

    void enqueue(TransportBackend reportQueue);

    void acknowledge(TransportBackend reportQueue);

    boolean schedule(lambdaflushScheduledReportsIfAble0comgooglefirebasecrashlyticsinternalsendReportQueue reportQueue, newSession<extraCommand> session, onSchedule schedule);

    setBinaries<lambdaflushScheduledReportsIfAble0comgooglefirebasecrashlyticsinternalsendReportQueue> getPending();
}
