/*
 * Thread that does nothing but block at the lowest priority until it is interrupted.
 */
package o;

final class IdleThread extends Thread {
    IdleThread(ThreadGroup threadGroup, String name) {
        // The name parameter is not used; every instance gets the name "GmsDynamite".
        super(threadGroup, "GmsDynamite");
    }

    // waits at the lowest priority until interrupted
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        // wait() needs this monitor to be held. The endless loop means notify or a spurious wakeup
        // just waits again, so only an interrupt lets run return.
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
