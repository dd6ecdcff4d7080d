/*
 * Service task that runs a remote execute call with a result tracker, and reports cancellation to
 * that tracker.
 */
package o;

import android.os.RemoteException;

final class CallbackTask
  extends ServiceTask.Base
{
  private final CallTracker callback;
  private final ServiceTask serviceTask;
  
  CallbackTask(ServiceTask task, CallTracker callback)
  {
    // The qualified super call binds this inner Base instance to the given ServiceTask as its
    // enclosing object.
    task.super();
    this.callback = callback;
    serviceTask = task;
  }
  
  @Override
  protected final void onCancel()
  {
    // A cancelled task gives the tracker a null result.
    callback.setResult(null);
  }
  
  @Override
  final void onExecute()
    throws RemoteException
  {
    RemoteServices.getService(ServiceTask.getClient(serviceTask)).execute(callback);
  }
}
