/*
 * Combines the outcomes of a fixed number of tasks into one CompletableTask. Each callback
 * increments its counter under a single lock and then calls checkDone, which acts once the three
 * counters add up to totalCount. At that point the combined task fails if any input failed, is
 * otherwise canceled if any was canceled, and otherwise succeeds with a null result.
 */
package core;

import java.util.concurrent.ExecutionException;

final class WhenAllCounter<T> implements CombinedListener<T> {
    private int cancelCount;
    private boolean canceled;
    private int failureCount;
    private int successCount;
    private final CompletableTask completer;
    private final Object lock;
    private final int totalCount;
    /**
     * Only the latest failure is kept, because each onFailure overwrites the earlier exception.
     */
    private Exception exception;

    public WhenAllCounter(int totalCount, CompletableTask completer) {
        super();
        this.lock = new Object();
        this.totalCount = totalCount;
        this.completer = completer;
    }

    // Completes the combined task once every underlying task has finished.
    private void checkDone() {
        int successes = this.successCount;
        int failures = this.failureCount;
        int done = successes + failures + this.cancelCount;
        int total = this.totalCount;
        // Example: with a total of 3, after 2 successes and 1 failure done is 3, giving an
        // ExecutionException "1 out of 3 underlying tasks failed" that wraps the last exception.
        if (done == total) {
            if (this.exception != null) {
                this.completer.setException(new ExecutionException(failures + " out of " + total + " underlying tasks failed", this.exception));
            } else {
                // A failure outranks a cancellation, so cancel is reported only when no task
                // failed.
                if (this.canceled) {
                    this.completer.setCanceled();
                    return;
                }
                this.completer.setResult((Object) null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount += 1;
            // Besides counting, this flag records that at least one task was canceled, which
            // decides the outcome when no task failed.
            this.canceled = true;
            this.checkDone();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failureCount += 1;
            this.exception = exception;
            this.checkDone();
        }
    }

    @Override
    public final void onSuccess(T result) {
        synchronized (this.lock) {
            this.successCount += 1;
            this.checkDone();
        }
    }
}
