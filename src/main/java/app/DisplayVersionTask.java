/*
 * Runnable that holds one DisplayVersion and, when run, passes it to DisplayVersion.apply with a
 * null second argument.
 */
package app;

final class DisplayVersionTask implements Runnable {
    private final DisplayVersion version;

    DisplayVersionTask(DisplayVersion displayVersion) {
        this.version = displayVersion;
    }

    @Override
    public final void run() {
        DisplayVersion.apply(this.version, null);
    }
}
