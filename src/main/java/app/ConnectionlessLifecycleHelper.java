/*
 * Lifecycle helper, attached once per activity host, that holds a set of API keys and keeps itself
 * registered with an ApiManager while that set is non-empty. ensureInstalled() looks up the helper
 * stored on the host under a fixed tag, or creates one (the constructor stores it under that tag).
 * It then adds the key and registers the helper with the manager. onStart and onResume register it
 * again if it has keys, and onStop removes it. Resolution failures and completions are passed to
 * the same manager.
 */
package app;

import android.app.Activity;

public final class ConnectionlessLifecycleHelper extends ResolvingLifecycleHelper {

    @Override
    protected final void onResolutionFailed(ConnectionOutcome outcome, int requestCode) {
        fragmentHandler.reportResolutionFailure(outcome, requestCode);
    }

    @Override
    protected final void onResolved() {
        fragmentHandler.onResolutionComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.notifyIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyIfNeeded();
    }

    @Override
    public void onStop() {
        super.onStop();
        fragmentHandler.removeLifecycleHelper(this);
    }

    public static void ensureInstalled(Activity activity, ApiManager fragmentHandler, ApiKey apiKey) {
        LifecycleHost fragment = getHost(activity);
        // Reusing the helper found under the tag means repeated calls for one activity add their
        // keys to a single helper.
        ConnectionlessLifecycleHelper helper = fragment.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        if (helper == null) {
            helper = new ConnectionlessLifecycleHelper(fragment, fragmentHandler, ServicesAvailability.getInstance());
        }

        Checks.checkNotNull(apiKey, "ApiKey cannot be null");
        helper.getApiKeys().add(apiKey);
        fragmentHandler.addLifecycleHelper(helper);
    }

    /**
     * Registering with no keys is skipped, so a helper whose set is still empty stays out of the
     * manager after a restart.
     */
    private final void notifyIfNeeded() {
        if (!apiKeys.isEmpty()) {
            fragmentHandler.addLifecycleHelper(this);
        }

    }

    final CompactSet getApiKeys() {
        return apiKeys;
    }

    private final ApiManager fragmentHandler;
    private final CompactSet apiKeys;

    ConnectionlessLifecycleHelper(LifecycleHost fragment, ApiManager fragmentHandler, ServicesAvailability googleApiAvailability) {
        super(fragment, googleApiAvailability);
        apiKeys = new CompactSet<>();
        this.fragmentHandler = fragmentHandler;
        // The tag must match the one ensureInstalled() looks up, or each call would create another
        // helper.
        lifecycleHost.addCallback("ConnectionlessLifecycleHelper", this);
    }
}
