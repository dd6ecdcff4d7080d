/*
 * Remote task bound to an enclosing DependencyException that forwards a name, a work source tag, a
 * flag and a result callback to that owner's service. If the task fails, the callback is completed
 * with null instead.
 */
package o;

import android.os.RemoteException;

final class RemoteCall extends DependencyException.RemoteTask {
    private final ResultCallback callback;
    private final boolean flag;
    private final String name;
    private final DependencyException remoteCallbackSrv;
    private final String workSourceAttrTag;

    RemoteCall(DependencyException dependencyException, String str, String str2, boolean z, ResultCallback resultCallback) {
        // The qualified super call binds this inner task to the same enclosing instance that
        // execute later uses for the service lookup.
        dependencyException.super();
        this.name = str;
        this.workSourceAttrTag = str2;
        this.flag = z;
        this.callback = resultCallback;
        this.remoteCallbackSrv = dependencyException;
    }

    @Override // o.DependencyException.RemoteTask
    protected final void onFailure() {
        this.callback.setResult(null);
    }

    @Override // o.DependencyException.RemoteTask
    final void execute() throws RemoteException {
        Services.require(DependencyException.getService(this.remoteCallbackSrv)).invoke(this.name, this.workSourceAttrTag, this.flag, this.callback);
    }
}
