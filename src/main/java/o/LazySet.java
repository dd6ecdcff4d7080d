/*
 * Remote task that asks the owner's service to reset, passing the timestamp inherited from
 * RemoteTask.
 */
package o;

import android.os.RemoteException;

final class LazySet extends DependencyException.RemoteTask {
    private final DependencyException owner;

    LazySet(DependencyException dependencyException) {
        // Binds the inner RemoteTask superclass to this owner.
        dependencyException.super();
        owner = dependencyException;
    }

    @Override
    final void runRemote() throws RemoteException {
        Checks.checkNotNull(DependencyException.serviceOf(owner)).reset(timestamp);
    }
}
