/*
 * Sends an activity event to the client's remote service: execute wraps the stored activity with
 * ObjectWrapper and passes it, with the data field inherited from ServiceClient.Task, to
 * notifyActivity.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityEventTask extends ServiceClient.Task {
    private final Activity activity;
    private final ServiceClient.ActivityCallbacks callback;

    ActivityEventTask(ServiceClient.ActivityCallbacks callback, Activity activity) {
        // The task is an inner class of the client that owns the callback
        callback.client.super();
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        // The service is fetched from the owning client at run time and passed through
        // ServiceChecks.requireService before the call, so a RemoteException from notifyActivity
        // propagates to whoever runs the task.
        ServiceChecks.requireService(ServiceClient.getService(this.callback.client)).notifyActivity(ObjectWrapper.wrap(this.activity), this.data);
    }
}
