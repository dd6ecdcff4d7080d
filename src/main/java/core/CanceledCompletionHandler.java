/*
 * Decides whether a finished task needs a cancel notification and posts a CanceledNotifier on the
 * given executor when one does. The listener check takes the shared lock. Static accessors let
 * other package code reach that lock and listener.
 */
package core;

import java.util.concurrent.Executor;

final class CanceledCompletionHandler implements CompletionHandler {
    private final Executor executor;
    private final Object lock;
    /**
     * Listener to notify about cancellation; it is read under lock, so a null value means there is
     * no one to notify.
     */
    private TaskCancelListener orientation;

    public CanceledCompletionHandler(Executor executor, TaskCancelListener listener) {
        super();
        this.lock = new Object();
        this.executor = executor;
        this.orientation = listener;
    }

    @Override
    public final void handleCompletion(PendingTask task) {
        // Only canceled tasks lead to a notification; successful and failed tasks return here.
        if (!task.isCanceled()) {
            return;
        }

        // The lock is held only for the null check and is released before the executor call, so
        // queuing the notifier never happens while the lock is held.
        synchronized (this.lock) {
            if (this.orientation == null) {
                return;
            }
        }

        this.executor.execute(new CanceledNotifier(this));
    }

    static Object getLock(CanceledCompletionHandler handler) {
        return handler.lock;
    }

    static TaskCancelListener getListener(CanceledCompletionHandler handler) {
        return handler.orientation;
    }
}
