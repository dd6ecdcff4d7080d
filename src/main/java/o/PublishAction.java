/*
 * A remote call bound to an outer DependencyException. invoke fetches that exception's service,
 * adapts it through RemoteServiceStub, and sends the wrapped activity, name, label and inherited
 * callback.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

final class PublishAction extends DependencyException.RemoteCall {
    private final Activity activity;
    private final String name;
    private final String label;
    private final DependencyException outer;

    PublishAction(DependencyException dependencyException, Activity activity, String str, String str2) {
        // The qualified super() call attaches the inner RemoteCall to the given outer instance.
        dependencyException.super();
        this.activity = activity;
        this.name = str;
        this.label = str2;
        this.outer = dependencyException;
    }

    @Override
    final void invoke() throws RemoteException {
        RemoteServiceStub.asInterface(DependencyException.getService(this.outer)).send(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity), this.name, this.label, this.callback);
    }
}
