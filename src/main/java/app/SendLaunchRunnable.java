/*
 * Sends a launch record to the service the client currently holds. If there is no service, it logs
 * an error and drops the record. After a successful send it tells the launch tracker, dispatches
 * the record along with the service, and marks the service as used. A RemoteException anywhere in
 * that sequence is logged, and the remaining steps are skipped.
 */
package app;

import android.os.RemoteException;

final class SendLaunchRunnable implements Runnable {

    @Override
    public void run() {
        LogFileManager logger = ServiceClient.getService(importance);
        if (logger == null) {
            importance.getLogger().error().log("Discarding data. Failed to send app launch");
        } else {
            try {
                Checks.checkNotNull(session);
                logger.sendLaunch(this.session);
                importance.getLaunchTracker().onLaunchSent();
                importance.dispatch(logger, null, this.session);
                importance.onServiceUsed();
            } catch (RemoteException e) {
                importance.getLogger().error().log("Failed to send app launch to the service", e);
            }
        }

    }

    private final LaunchRecord session;
    private final ServiceClient importance;

    SendLaunchRunnable(ServiceClient importance, LaunchRecord session) {
        this.session = session;
        this.importance = importance;
    }
}
