/*
 * Sends current-screen data to the remote service through the LogFileManager obtained from the
 * getImportance connection, and logs and stops when there is none. The package name of the
 * connection's context is always passed as the last argument.
 */
package o;

import android.os.RemoteException;

final class AutoValue_CrashlyticsReport_ApplicationExitInfoBuilder implements Runnable {
    private final setSdkVersion versionInfo;
    private final getImportance connection;

    AutoValue_CrashlyticsReport_ApplicationExitInfoBuilder(getImportance importance,
                                                          setSdkVersion version) {
        this.versionInfo = version;
        this.connection = importance;
    }

    @Override
    public final void run() {
        LogFileManager manager = getImportance.onActivityLayout(connection);
        if (manager == null) {
            connection.onWarmupCompleted()
                    .ICustomTabsCallback()
                    .extraCallback("Failed to send current screen to service");
            return;
        }

        try {
            setSdkVersion info = versionInfo;
            // A null setSdkVersion still makes the call, with 0L and two nulls in place of its
            // three fields.
            if (info == null) {
                manager.onActivityResized(0L, null, null,
                        connection.onActivityLayout().getPackageName());
            } else {
                manager.onActivityResized(info.extraCallback, versionInfo.onActivityResized,
                        versionInfo.ICustomTabsCallback,
                        connection.onActivityLayout().getPackageName());
            }

            connection.writeTypedList();
        } catch (RemoteException e) {
            connection.onWarmupCompleted()
                    .ICustomTabsCallback()
                    .ICustomTabsCallback("Failed to send current screen to the service", e);
        }
    }
}
