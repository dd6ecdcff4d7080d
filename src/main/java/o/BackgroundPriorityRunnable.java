package o;

final class BackgroundPriorityRunnable implements Runnable {
    private final Runnable delegate;

    @Override
    public final void run() {
        // Sets the running thread to priority 0, the default, before the delegate runs.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }

    public BackgroundPriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }
}
