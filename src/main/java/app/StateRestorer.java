/*
 * Brings a newly attached listener up to its host's current numeric state, calling each callback
 * whose threshold the state has reached, in order from create to destroy. The host's state is read
 * afresh before each check rather than stored once.
 */
package app;

import android.os.Bundle;

// Replays the lifecycle callbacks for every state the host has already reached.
final class StateRestorer implements Runnable {
    final String key;
    final LifecycleListener target;
    final LifecycleHost host;

    @Override
    public final void run() {
        // Any state above 0 triggers onCreate; with state 3, for instance, onCreate, onStart and
        // onResume run but onStop and onDestroy do not.
        if (LifecycleHost.getState(this.host) > 0) {
            LifecycleListener target;
            String key;
            Bundle bundle;
            target = this.target;
            // Without saved state, or without an entry under key, onCreate receives null.
            if (LifecycleHost.getSavedState(this.host) != null) {
                key = this.key;
                bundle = LifecycleHost.getSavedState(this.host).getBundle(key);
            } else {
                bundle = null;
            }
            target.onCreate(bundle);
        }
        if (LifecycleHost.getState(this.host) >= 2) {
            this.target.onStart();
        }
        if (LifecycleHost.getState(this.host) >= 3) {
            this.target.onResume();
        }
        if (LifecycleHost.getState(this.host) >= 4) {
            this.target.onStop();
        }
        if (LifecycleHost.getState(this.host) >= 5) {
            this.target.onDestroy();
        }
    }

    StateRestorer(LifecycleHost host, LifecycleListener target, String key) {
        this.host = host;
        this.target = target;
        this.key = key;
    }
}
