/*
 * Runnable that completes a service connection. Under the connector's lock, it clears the
 * connecting flag and, if the client is not yet connected, logs and passes the log file manager to
 * the client.
 */
package app;

final class ServiceConnectedTask implements Runnable {
    private final ServiceConnector connector;
    private final LogFileManager logFileManager;

    ServiceConnectedTask(ServiceConnector connector, LogFileManager logFileManager) {
        this.logFileManager = logFileManager;
        this.connector = connector;
    }

    @Override
    public final void run() {
        // Holding the connector's monitor serializes this with other code that synchronizes on the
        // same connector.
        synchronized (this.connector) {
            ServiceConnector.setConnecting(this.connector, false);
            // Skips the handoff when the client already reports a connection, so
            // onServiceConnected is not invoked again.
            if (!this.connector.client.isConnected()) {
                this.connector.client.getLogger().debug().log("Connected to service");
                this.connector.client.onServiceConnected(this.logFileManager);
            }
        }
    }
}
