/*
 * Runnable that first prepares the queue with the request, then submits the request's payload to
 * that same queue.
 */
package o;

final class ReportTask implements Runnable {
    private final ReportRequest request;
    private final ReportQueue queue;

    ReportTask(ReportQueue queue, ReportRequest request) {
        this.request = request;
        this.queue = queue;
    }

    @Override
    public final void run() {
        ReportQueue.prepare(this.queue, this.request);
        this.queue.submit(this.request.payload);
    }
}
