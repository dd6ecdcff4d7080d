/*
 * Receives the client's sign-out completion and posts a DisconnectRunnable, so the disconnect runs
 * on the manager's handler thread.
 */
package o;

final class DisconnectCallback implements ClientBase.SignOutCallback {

    final ApiConnectionManager manager;

    @Override
    public final void onSignOutComplete() {
        ApiManager.getHandler(this.manager.hub).post(new DisconnectRunnable(this));
    }

    DisconnectCallback(ApiConnectionManager apiConnection) {
        this.manager = apiConnection;
    }
}
