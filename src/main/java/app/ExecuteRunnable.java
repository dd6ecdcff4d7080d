/*
 * Runnable that sets the session client's service to null and then tells that client to reconnect.
 */
package app;

final class ExecuteRunnable implements Runnable {
    @Override
    public void run() {
        ServiceClient.setService(session.client, null);
        session.client.reconnect();
    }

    private final ClientServiceConnection session;

    ExecuteRunnable(ClientServiceConnection session) {
        this.session = session;
    }
}
