/*
 * Task belonging to a TaskOwner; when executed, it gets a client for the owner's session and runs
 * a remote call with the stored name and the inherited callback.
 */
package o;

import android.os.RemoteException;

final class RemoteCallbackTask extends TaskOwner.BaseTask
{
    private final String name;
    private final TaskOwner owner;
    
    RemoteCallbackTask(final TaskOwner owner, final String name) {
        // owner.super() binds the inner BaseTask to this owner, which Java requires when extending
        // an inner class.
        owner.super();
        this.name = name;
        this.owner = owner;
    }
    
    @Override
    final void onExecute() throws RemoteException {
        RemoteTaskClients.execute(TaskOwner.getSession(this.owner)).execute(this.name, super.callback);
    }
}
