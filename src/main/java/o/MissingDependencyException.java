/*
 * An inner task of a DependencyException that carries a string and a getComponent result holder.
 * onActivityResized passes both to the object that setStartIconScaleType.extraCallback returns for
 * the outer instance, and extraCallback completes the holder with a null result.
 */
package o;

import android.os.RemoteException;

final class MissingDependencyException extends DependencyException.extraCallbackWithResult {
    private final getComponent ICustomTabsCallback;
    private final String onActivityLayout;
    private final DependencyException extraCallbackWithResult;

    @Override
    protected final void extraCallback() {
        this.ICustomTabsCallback.setResult(null);
    }

    MissingDependencyException(DependencyException outer, String str, getComponent component) {
        // outer.super() binds this subclass of an inner class to its enclosing
        // DependencyException.
        outer.super();
        this.onActivityLayout = str;
        this.ICustomTabsCallback = component;
        this.extraCallbackWithResult = outer;
    }

    @Override
    final void onActivityResized() throws RemoteException {
        setStartIconScaleType.extraCallback(DependencyException.extraCallback(this.extraCallbackWithResult))
                .onActivityResized(this.onActivityLayout, this.ICustomTabsCallback);
    }
}
