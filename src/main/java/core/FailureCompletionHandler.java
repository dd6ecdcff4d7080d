/*
 * Posts a FailureNotifier carrying the task onto the executor only when the task is neither
 * successful nor canceled and a failure listener is set. The listener is checked under the shared
 * lock, and static accessors give other package code the lock and listener.
 */
package core;

import java.util.concurrent.Executor;

final class FailureCompletionHandler implements CompletionHandler {
    private final Executor executor;
    private final Object lock;
    private TaskFailureListener listener;

    public FailureCompletionHandler(Executor executor, TaskFailureListener listener) {
        super();
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void handleCompletion(PendingTask task) {
        if (!task.isSuccessful()) {
            // A canceled task is also unsuccessful, so this second test keeps cancellations from
            // being reported as failures.
            if (!task.isCanceled()) {
                // Only the listener check is locked; the notifier is queued after the lock is
                // released.
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }

                this.executor.execute(new FailureNotifier(this, task));
                return;
            }

            return;
        }

        return;
    }

    static Object getLock(FailureCompletionHandler handler) {
        return handler.lock;
    }

    static TaskFailureListener getListener(FailureCompletionHandler handler) {
        return handler.listener;
    }
}
