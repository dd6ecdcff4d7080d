/*
 * Handles the app moving to the background on the service's thread. It marks the app as
 * backgrounded, then ends the current session and records engagement using the event's elapsed
 * time. It logs the event's wall-clock timestamp and flushes pending uploads when the upload
 * feature flag is on. All state it changes lives on the tracker's service.
 */
package o;

public final class AppBackgroundTask
implements Runnable {
    private BackgroundEvent event;

    public AppBackgroundTask(BackgroundEvent backgroundEvent) {
        this.event = backgroundEvent;
    }

    @Override
    public final void run() {
        BackgroundEvent backgroundEvent = this.event;
        SessionTracker sessionTracker = backgroundEvent.tracker;
        long l = backgroundEvent.timestampMillis;
        long l2 = backgroundEvent.elapsedMillis;
        sessionTracker.service.checkThread();
        sessionTracker.service.logger().verbose().log("Application going to the background");
        sessionTracker.service.settings().appBackgrounded.set(true);
        sessionTracker.service.setInBackground(true);
        // When the config is disabled, the session and engagement are left alone, but the
        // background flags above are still set and the flush below may still run.
        if (!sessionTracker.service.config().isDisabled()) {
            if (sessionTracker.service.config().isEnabled(FeatureFlags.ENGAGEMENT_FIRST)) {
                sessionTracker.service.recordEngagement(false, false, l2);
                sessionTracker.service.session.end(l2);
            } else {
                sessionTracker.service.session.end(l2);
                sessionTracker.service.recordEngagement(false, false, l2);
            }
        }
        sessionTracker.service.logger().debug().log("Application backgrounded at: timestamp_millis", l);
        if (sessionTracker.service.config().isEnabled(FeatureFlags.UPLOAD_ON_BACKGROUND)) {
            sessionTracker.service.uploader().flush();
        }
    }
}
