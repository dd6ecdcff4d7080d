/*
 * Runs one update-info request against the remote update service bound in UpdateManager. It passes
 * the manager's package name, options built for the stored package name, and a SettingsSpiCall
 * that delivers the reply to the result callback. If the remote call throws RemoteException, the
 * error is logged and the callback's completion fails instead.
 */
package o;

import android.os.RemoteException;
import android.util.Log;

final class SettingsRequest extends TaskRunnable {
    private UpdateManager manager;
    private String packageName;
    private TaskCallback callback;

    /**
     * The first callback goes to the TaskRunnable superclass. The second one receives this
     * request's result or failure.
     */
    SettingsRequest(UpdateManager updateManager, TaskCallback threads, String str, TaskCallback threads2) {
        super(threads);
        this.manager = updateManager;
        this.packageName = str;
        this.callback = threads2;
    }

    @Override
    public final void execute() {
        try {
            ((IUpdateService) this.manager.connection.service).requestUpdateInfo(this.manager.packageName, UpdateManager.requestOptions(this.manager, this.packageName), new SettingsSpiCall(this.manager, this.callback, this.packageName));
        } catch (RemoteException e) {
            TaggedLogger logger = UpdateManager.logger;
            Object[] args = {this.packageName};
            // Level 6 is Log.ERROR. The message is written only when the "PlayCore" tag is
            // loggable at that level.
            if (Log.isLoggable("PlayCore", 6)) {
                TaggedLogger.logError(logger.tag, "requestUpdateInfo(%s)", args);
            }
            RuntimeException runtimeException = new RuntimeException(e);
            // The RemoteException is wrapped in a RuntimeException and set on the completion, so
            // callers see the failure there instead of it being thrown from execute.
            this.callback.completion.setException(runtimeException);
        }
    }
}
