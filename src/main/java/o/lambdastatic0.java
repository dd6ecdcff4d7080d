/*
 * Holds a component and its DependencyException for one step. onActivityResized hands the
 * component to onMessageChannelReady on the object reached through that exception, and
 * extraCallback sets the component's result to null.
 */
package o;

import android.os.RemoteException;

final class lambdastatic0 extends DependencyException.extraCallbackWithResult {

    private final getComponent component;
    private final DependencyException dependencyException;

    @Override
    final void onActivityResized() throws RemoteException {
        setStartIconScaleType.extraCallback(DependencyException.extraCallback(this.dependencyException))
                .onMessageChannelReady(this.component);
    }

    @Override
    protected final void extraCallback() {
        this.component.setResult(null);
    }

    lambdastatic0(DependencyException dependencyException, getComponent component) {
        // The superclass is an inner class of DependencyException, so the enclosing instance is
        // bound here.
        dependencyException.super();
        this.component = component;
        this.dependencyException = dependencyException;
    }
}
