/*
 * Holds a Bundle for one DependencyException step. Its onActivityResized passes the bundle to
 * deliverBundle on the object reached through that exception, and extraCallback is left to the
 * superclass.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class lambdastatic1 extends DependencyException.extraCallbackWithResult {
    private final Bundle bundle;
    private final DependencyException dependencyException;

    @Override
    final void onActivityResized() throws RemoteException {
        setStartIconScaleType.extraCallback(DependencyException.extraCallback(this.dependencyException))
                .deliverBundle(this.bundle);
    }

    lambdastatic1(DependencyException dependencyException, Bundle bundle) {
        // Binds the enclosing DependencyException that the inner superclass requires.
        dependencyException.super();
        this.bundle = bundle;
        this.dependencyException = dependencyException;
    }
}
