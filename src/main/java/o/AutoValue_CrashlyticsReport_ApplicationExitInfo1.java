/*
 * Fetches an instance id through the getImportance connection and hands it to a thread that waits
 * on the shared AtomicReference. The whole body runs while holding that reference's monitor. The
 * finally block notifies on every exit, so the waiter wakes whether the id was stored, set to
 * null, or left as it was. A non-null id is also copied to two places reached from the connection,
 * and a failed consent check clears both with null.
 */
package o;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class AutoValue_CrashlyticsReport_ApplicationExitInfo1 implements Runnable {
    private final AutoValue_CrashlyticsReport_Session1 session;
    private final AtomicReference resultReference;
    private final getImportance connection;

    AutoValue_CrashlyticsReport_ApplicationExitInfo1(getImportance importance,
                                                     AtomicReference reference,
                                                     AutoValue_CrashlyticsReport_Session1 sessionArg) {
        this.session = sessionArg;
        this.resultReference = reference;
        this.connection = importance;
    }

    @Override
    public final void run() {
        synchronized (resultReference) {
            try {
                // When this check is false, the id is cleared in both places and the reference is
                // set to null, so the waiter reads an explicit null.
                if (!connection.asBinder().access000().onNavigationEvent()) {
                    connection.onWarmupCompleted()
                            .access000()
                            .extraCallback("Analytics storage consent denied; will not get app instance id");
                    connection.extraCallback().onActivityLayout((String) null);
                    connection.asBinder().ICustomTabsCallback.extraCallbackWithResult(null);
                    resultReference.set(null);
                    return;
                }

                LogFileManager manager = getImportance.onActivityLayout(connection);
                // This return leaves the reference unchanged, but the finally block still runs and
                // wakes the waiter.
                if (manager == null) {
                    connection.onWarmupCompleted()
                            .ICustomTabsCallback()
                            .extraCallback("Failed to get app instance id");
                    return;
                }

                setStartIconScaleType.extraCallback(session);
                resultReference.set(manager.extraCallbackWithResult(session));
                String instanceId = (String) resultReference.get();
                if (instanceId != null) {
                    connection.extraCallback().onActivityLayout(instanceId);
                    connection.asBinder().ICustomTabsCallback.extraCallbackWithResult(instanceId);
                }

                connection.writeTypedList();
            } catch (RemoteException e) {
                connection.onWarmupCompleted()
                        .ICustomTabsCallback()
                        .ICustomTabsCallback("Failed to get app instance id", e);
            } finally {
                // Java allows notify only while the monitor is held, which the synchronized block
                // guarantees; outside it, IllegalMonitorStateException is thrown.
                resultReference.notify();
            }
        }
    }
}
