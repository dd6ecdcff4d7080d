/*
 * Runnable that hands a finished task's result to a SuccessCompletionHandler's listener. It takes
 * the handler's lock and reads the listener through static accessors, calling it only when it is
 * non-null, and the call runs while the lock is held.
 */
package core;

final class SuccessNotifier implements Runnable {
    final SuccessCompletionHandler reason;
    final PendingTask binaries;

    SuccessNotifier(SuccessCompletionHandler handler, PendingTask task) {
        super();
        this.reason = handler;
        this.binaries = task;
    }

    @Override
    public final void run() {
        synchronized (SuccessCompletionHandler.getLock(this.reason)) {
            if (SuccessCompletionHandler.getListener(this.reason) != null) {
                SuccessCompletionHandler.getListener(this.reason).onSuccess(this.binaries.getResult());
            }
        }
    }
}
