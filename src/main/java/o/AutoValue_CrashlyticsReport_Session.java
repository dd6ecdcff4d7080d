/*
 * Schedules and cancels upload work for a getDevice subclass built around a getIdentifier.
 * ICustomTabsCallback(delay) first unschedules everything, may start the in-process runnable for
 * short delays, and then registers a platform job or alarm. ICustomTabsCallback_Parcel cancels the
 * alarm, runnable and job, while mayLaunchUrl cancels only the alarm and job. The job id and
 * upload runnable are created lazily and then reused.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class AutoValue_CrashlyticsReport_Session extends getDevice {
    private final android.app.AlarmManager alarmManager;
    private Integer jobId;
    private getCurrentTimeMillis uploadRunnable;

    private final int getJobId() {
        if (jobId == null) {
            // String.hashCode is deterministic, so the same package always gives the same id,
            // which lets cancelJob remove the job scheduled earlier.
            jobId = ("measurement" + onActivityLayout().getPackageName()).hashCode();
        }
        return jobId;
    }

    private final android.app.PendingIntent createUploadIntent() {
        Context ctx = onActivityLayout();
        // The intent is rebuilt with the same class name and action on every call, so cancelling
        // and scheduling the alarm use matching requests.
        return lambdaaddComponentRegistrar0.getBroadcast(ctx, 0,
                new Intent().setClassName(ctx, "com.google.android.gms.measurement.AppMeasurementReceiver")
                        .setAction("com.google.android.gms.measurement.UPLOAD"),
                lambdaaddComponentRegistrar0.onActivityLayout);
    }

    private final getCurrentTimeMillis getUploadRunnable() {
        if (uploadRunnable == null) {
            getIdentifier identifier = this.onRelationshipValidationResult_3;
            // Created once and reused, so cancelling through getUploadRunnable reaches the same
            // instance that was started.
            uploadRunnable = new AutoValue_CrashlyticsReport_FilesPayload_File1(
                    this, identifier.onMessageChannelReady());
        }
        return uploadRunnable;
    }

    protected AutoValue_CrashlyticsReport_Session(getIdentifier identifier) {
        super(identifier);
        // getSystemService may return null, and every use of alarmManager checks for that.
        alarmManager = (android.app.AlarmManager)
                onActivityLayout().getSystemService("alarm");
    }

    public final void ICustomTabsCallback_Parcel() {
        updateVisuals();
        onWarmupCompleted().ICustomTabsCallback_Parcel().extraCallback("Unscheduling upload");
        android.app.AlarmManager mgr = this.alarmManager;
        if (mgr != null) {
            mgr.cancel(createUploadIntent());
        }
        getUploadRunnable().extraCallback();
        // Jobs are scheduled only on API 24 and up, so below that there is no job to cancel.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
    }

    private final void cancelJob() {
        android.app.job.JobScheduler scheduler = (android.app.job.JobScheduler)
                onActivityLayout()
                        .getSystemService("jobscheduler");
        if (scheduler != null) {
            scheduler.cancel(getJobId());
        }
    }

    public final void ICustomTabsCallback(long delayMillis) {
        updateVisuals();
        Context ctx = onActivityLayout();
        // These checks only log; scheduling continues either way.
        if (!setDevelopmentPlatformVersion.ICustomTabsCallback(ctx)) {
            onWarmupCompleted().onActivityResized()
                    .extraCallback("Receiver not registered/enabled");
        }
        if (!setDevelopmentPlatformVersion.extraCallback(ctx, false)) {
            onWarmupCompleted().onActivityResized()
                    .extraCallback("Service not registered/enabled");
        }
        // Removes schedules left by an earlier call before new ones are set.
        ICustomTabsCallback_Parcel();
        onWarmupCompleted()
                .ICustomTabsCallback_Parcel()
                .ICustomTabsCallback("Scheduling upload, millis", delayMillis);
        // Only the alarm branch uses this value, as the base of the first trigger time.
        long elapsed = onMinimized().extraCallback();
        long minThreshold = Math.max(0L,
                addDelayedShutdownHook.addOnContextAvailableListener.onActivityResized(null)
                        .longValue());
        // Math.max keeps the threshold at zero or above. With a threshold of 500, delayMillis 100
        // also starts the in-process runnable, while 800 skips it; the job or alarm is registered
        // in both cases.
        if (delayMillis < minThreshold && !getUploadRunnable().onActivityLayout()) {
            getUploadRunnable().extraCallbackWithResult(delayMillis);
        }
        // API 24+ uses a JobScheduler job; older versions fall back to an inexact repeating alarm.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            Context ctx2 = onActivityLayout();
            android.content.ComponentName component = new android.content.ComponentName(ctx2,
                    "com.google.android.gms.measurement.AppMeasurementJobService");
            int jobId = getJobId();
            android.os.PersistableBundle bundle = new android.os.PersistableBundle();
            bundle.putString("action", "com.google.android.gms.measurement.UPLOAD");
            // The job may run from delayMillis on and must run by twice that, so a delay of 30000
            // gives a window of 30000 to 60000 ms.
            android.app.job.JobInfo info = new android.app.job.JobInfo.Builder(jobId, component)
                    .setMinimumLatency(delayMillis)
                    .setOverrideDeadline(delayMillis << 1)
                    .setExtras(bundle)
                    .build();
            addComponent.scheduleJob(ctx2, info, "com.google.android.gms", "UploadAlarm");
        } else {
            android.app.AlarmManager mgr = this.alarmManager;
            if (mgr != null) {
                long nextTrigger = elapsed + delayMillis;
                long interval = Math.max(
                        addDelayedShutdownHook.createFullyDrawnExecutor.onActivityResized(null)
                                .longValue(), delayMillis);
                // Type 2 is ELAPSED_REALTIME_WAKEUP. With a configured interval of 3600000 and a
                // delay of 60000, the alarm first fires 60000 ms after elapsed and then roughly
                // hourly.
                mgr.setInexactRepeating(2, nextTrigger, interval, createUploadIntent());
            }
        }
    }

    /**
     * Cancels the alarm and job but not the in-process runnable, and always returns false.
     */
    @Override
    protected final boolean mayLaunchUrl() {
        android.app.AlarmManager mgr = this.alarmManager;
        if (mgr != null) {
            mgr.cancel(createUploadIntent());
        }
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
        return false;
    }
}
