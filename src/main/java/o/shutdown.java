/*
 * Holds one process-wide scheduleAtFixedRate instance behind a class-wide lock. getInstance
 * installs a default executor through init on first use, and init refuses to replace an instance
 * that already exists.
 */
package o;

public final class shutdown {
    private static scheduleAtFixedRate instance;

    public static scheduleAtFixedRate getInstance() {
        synchronized (shutdown.class) {
            // The null check and the assignment in init run under the same lock, so concurrent
            // first calls still create only one default instance.
            if (shutdown.instance == null) {
                init(new lambdascheduleWithFixedDelay11comgooglefirebaseconcurrentDelegatingScheduledExecutorService());
            }
            return shutdown.instance;
        }
    }

    private static void init(final scheduleAtFixedRate executor) {
        synchronized (shutdown.class) {
            if (shutdown.instance == null) {
                shutdown.instance = executor;
                return;
            }
            throw new IllegalStateException("init() already called");
        }
    }
}
