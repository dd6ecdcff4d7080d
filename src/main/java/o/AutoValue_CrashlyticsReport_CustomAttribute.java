/*
 * Implements the callbacks of a local service and job service for a host that is both a Context
 * and a getOrgId, mostly logging each call through a logger looked up from the context. Upload
 * requests arrive as an intent action or a job extra and go to runOnUploadThread. That method
 * queues the work on the getIdentifier's onUnminimized() queue and returns at once. When the
 * queued work ends, it reports back to the host through onNewIntent for an intent or onJobFinished
 * for a job.
 */
package o;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class AutoValue_CrashlyticsReport_CustomAttribute<T extends Context & getOrgId> {
    private final T context;

    public final int onStartCommand(Intent intent, int flags, int startId) {
        keysDataToJson json =
                QueueFileLogStoreLogBytes.onActivityResized(context, null, null)
                        .onWarmupCompleted();
        if (intent == null) {
            json.access100().extraCallback("AppMeasurementService started with null intent");
            // 2 is Service.START_NOT_STICKY, so the system is not asked to restart the service
            // after it is killed.
            return 2;
        }

        String action = intent.getAction();
        json.ICustomTabsCallback_Parcel()
                .extraCallback("Local AppMeasurementService called. startId, action",
                        Integer.valueOf(startId), action);
        if ("com.google.android.gms.measurement.UPLOAD".equals(action)) {
            runOnUploadThread(() -> {
                // Completion is logged and the intent passed to onNewIntent only when the host's
                // onActivityLayout(startId) returns true; otherwise the queued work does nothing.
                if (((getOrgId) context).onActivityLayout(startId)) {
                    json.ICustomTabsCallback_Parcel().ICustomTabsCallback(
                            "Local AppMeasurementService processed last upload request. StartId",
                            startId);
                    getLogger().ICustomTabsCallback_Parcel()
                            .extraCallback("Completed wakeful intent.");
                    ((getOrgId) context).onNewIntent(intent);
                }
            });
        }
        // The same START_NOT_STICKY result is returned for every action, even while upload work is
        // still queued.
        return 2;
    }

    public final IBinder onBind(Intent intent) {
        if (intent == null) {
            getLogger().ICustomTabsCallback().extraCallback("onBind called with null intent");
            return null;
        }
        String action = intent.getAction();
        if ("com.google.android.gms.measurement.START".equals(action)) {
            // Only the start action yields a binder, which wraps the getIdentifier for this
            // context; null intents and any other action get null.
            return new getRolloutAssignmentList(getIdentifier.ICustomTabsCallback(context));
        }
        getLogger().access100().ICustomTabsCallback("onBind received unknown action", action);
        return null;
    }

    /**
     * Looks the logger up through the context on every call; this class caches nothing.
     */
    private final keysDataToJson getLogger() {
        return QueueFileLogStoreLogBytes.onActivityResized(context, null, null).onWarmupCompleted();
    }

    public AutoValue_CrashlyticsReport_CustomAttribute(T context) {
        setStartIconScaleType.extraCallback(context);
        this.context = context;
    }

    public final void ICustomTabsCallback() {
        QueueFileLogStoreLogBytes.onActivityResized(context, null, null)
                .onWarmupCompleted().ICustomTabsCallback_Parcel()
                .extraCallback("Local AppMeasurementService is starting up");
    }

    public final void extraCallback() {
        QueueFileLogStoreLogBytes.onActivityResized(context, null, null)
                .onWarmupCompleted().ICustomTabsCallback_Parcel()
                .extraCallback("Local AppMeasurementService is shutting down");
    }

    public final void onRebind(Intent intent) {
        if (intent == null) {
            getLogger().ICustomTabsCallback().extraCallback("onRebind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().ICustomTabsCallback_Parcel()
                .ICustomTabsCallback("onRebind called. action", action);
    }

    private final void runOnUploadThread(Runnable runnable) {
        getIdentifier identifier = getIdentifier.ICustomTabsCallback(context);
        // The caller does not wait: onStartCommand and onStartJob return while the wrapped work is
        // still queued.
        identifier.onUnminimized().onActivityLayout(
                new AutoValue_CrashlyticsReport_CustomAttributeBuilder(this, identifier, runnable));
    }

    public final boolean onStartJob(JobParameters parameters) {
        keysDataToJson json =
                QueueFileLogStoreLogBytes.onActivityResized(context, null, null)
                        .onWarmupCompleted();
        String action = parameters.getExtras().getString("action");
        json.ICustomTabsCallback_Parcel()
                .ICustomTabsCallback("Local AppMeasurementJobService called. action", action);
        if ("com.google.android.gms.measurement.UPLOAD".equals(action)) {
            // Unlike the intent path, this has no condition, so every queued job upload ends with
            // the host's onJobFinished(parameters, false).
            runOnUploadThread(() -> {
                json.ICustomTabsCallback_Parcel()
                        .extraCallback("AppMeasurementJobService processed last upload request.");
                ((getOrgId) context).onJobFinished(parameters, false);
            });
        }
        // Returns true for every action, not only for upload.
        return true;
    }

    public final boolean onUnbind(Intent intent) {
        if (intent == null) {
            getLogger().ICustomTabsCallback().extraCallback("onUnbind called with null intent");
            return true;
        }
        String action = intent.getAction();
        getLogger().ICustomTabsCallback_Parcel()
                .ICustomTabsCallback("onUnbind called for intent. action", action);
        // True on every path; for a service, this asks the system to call onRebind when clients
        // bind again.
        return true;
    }
}
