/*
 * Forwards each background-state change to the manager's Handler as a message with what 1 and the
 * boxed new state as obj. The change is then handled on that Handler's thread, not on the
 * caller's.
 */
package app;

final class HandlerForwarder implements BackgroundStateMonitor.Listener {
    @Override
    public void onBackgroundStateChanged(boolean newState) {
        ApiManager fragmentHandler = owner;
        ApiManager.getHandler(fragmentHandler).sendMessage(ApiManager.getHandler(fragmentHandler).obtainMessage(1, Boolean.valueOf(newState)));
    }

    final ApiManager owner;

    HandlerForwarder(ApiManager fragmentHandler) {
        owner = fragmentHandler;
    }
}
