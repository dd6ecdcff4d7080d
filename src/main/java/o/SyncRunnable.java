/*
 * Delivers one task's completion to the notifier's current listener, checking for the listener and
 * calling it while holding the notifier's lock; with no listener, nothing happens.
 */
package o;

final class SyncRunnable implements Runnable {
    final CompletionNotifier notifier;
    final PendingTask task;

    @Override
    public final void run() {
        synchronized (CompletionNotifier.getLock(this.notifier)) {
            CompletionNotifier notifier = this.notifier;
            if (CompletionNotifier.getListener(notifier) != null) {
                CompletionNotifier.getListener(notifier).onComplete(task);
            }
        }
    }

    SyncRunnable(CompletionNotifier notifier, PendingTask task) {
        this.notifier = notifier;
        this.task = task;
    }
}
