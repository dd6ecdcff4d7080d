package o;

final class BackgroundPriorityRunnable implements Runnable {
    private final Runnable delegate;
    private final int priority;

    @Override
    public final void run() {
        // Sets the running thread to the given priority before the delegate runs.
        android.os.Process.setThreadPriority(this.priority);
        this.delegate.run();
    }

    public BackgroundPriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
        this.priority = i;
    }
}
