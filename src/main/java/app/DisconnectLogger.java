/*
 * When run, reports a disconnection to the held link, with code 2 and a fixed message.
 */
package app;

public final class DisconnectLogger implements Runnable {
    public final ServiceLink logger;

    @Override
    public final void run() {
        this.logger.onDisconnected(2, "Service disconnected");
    }

    public DisconnectLogger(ServiceLink logger) {
        this.logger = logger;
    }
}
