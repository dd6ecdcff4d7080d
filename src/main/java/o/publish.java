/*
 * A deferred call bound to a DependencyException: onActivityResized passes the stored method name,
 * signature, wrapped value, flag and inherited field to the object obtained from the owner.
 */
package o;

import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

final class publish extends DependencyException.extraCallbackWithResult {
    private final boolean flag;
    private final String methodName;
    private final DependencyException owner;
    private final String signature;
    private final Object value;

    publish(DependencyException owner, String methodName, String signature, Object value, boolean flag) {
        // The base is an inner class of DependencyException, so it needs owner as its enclosing
        // instance.
        owner.super();
        this.methodName = methodName;
        this.signature = signature;
        this.value = value;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    final void onActivityResized() throws RemoteException {
        setStartIconScaleType.extraCallback(DependencyException.extraCallback(owner)).extraCallbackWithResult(methodName, signature, ObjectWrapper.wrap(value), flag, onActivityResized);
    }
}
