/*
 * Sends a flag update to the owner's remote service: a non-null Boolean is applied with the
 * inherited timestamp, while null clears the flag instead.
 */
package o;

import android.os.RemoteException;

final class Lazy extends DependencyException.RemoteTask {
    private final Boolean enabled;
    private final DependencyException owner;

    Lazy(DependencyException dependencyException, Boolean enabled) {
        // Qualified superclass call, needed because RemoteTask is an inner class bound to this
        // owner instance.
        dependencyException.super();
        this.enabled = enabled;
        owner = dependencyException;
    }

    @Override
    final void runRemote() throws RemoteException {
        if (enabled != null) {
            Checks.checkNotNull(DependencyException.serviceOf(owner)).applyFlag(enabled, timestamp);
        } else {
            Checks.checkNotNull(DependencyException.serviceOf(owner)).clearFlag(timestamp);
        }
    }
}
