/*
 * Runs on the hub's handler after sign-out finishes and disconnects the manager's client, giving a
 * reason built from the client's class name.
 */
package o;

final class DisconnectRunnable implements Runnable {
    final DisconnectCallback callback;

    @Override
    public final void run() {
        ApiConnectionManager manager = this.callback.manager;
        ApiConnectionManager.getClient(manager).disconnect(String.valueOf(ApiConnectionManager.getClient(manager).getClass().getName()).concat(" disconnecting because it was signed out."));
    }

    DisconnectRunnable(DisconnectCallback disconnectCallback) {
        this.callback = disconnectCallback;
    }
}
