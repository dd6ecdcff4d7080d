/*
 * Keeps the most recent AutoValue_CrashlyticsReport_FilesPayload created for a setValue.
 * extraCallbackWithResult posts a new payload to the setValue's handler. ICustomTabsCallback
 * removes that payload, sets two states to false and, when both checks pass, retries trigger URI
 * registration.
 */
package o;

final class AutoValue_CrashlyticsReport_FilesPayloadBuilder {
    private AutoValue_CrashlyticsReport_FilesPayload pendingPayload;
    final setValue onActivityResized;

    AutoValue_CrashlyticsReport_FilesPayloadBuilder(setValue value) {
        this.onActivityResized = value;
    }

    final void extraCallbackWithResult(long delay) {
        AutoCrashlyticsReportEncoderCrashlyticsReportFilesPayloadEncoder cfg = onActivityResized;
        pendingPayload = new AutoValue_CrashlyticsReport_FilesPayload(this,
                cfg.onMinimized().ICustomTabsCallback(), delay);
        // Posting always happens 2000 ms later, whatever delay is given; the delay only travels
        // inside the payload, so a delay of 5000 still runs the payload after 2000 ms.
        setValue.getHandler(onActivityResized).postDelayed(pendingPayload, 2000L);
    }

    final void ICustomTabsCallback() {
        onActivityResized.onTransact();
        // Null until extraCallbackWithResult has run at least once.
        if (pendingPayload != null) {
            setValue.getHandler(onActivityResized).removeCallbacks(pendingPayload);
        }

        onActivityResized.asBinder().asBinder.extraCallback(false);
        onActivityResized.onActivityLayout(false);

        if (onActivityResized.onNavigationEvent()
                .extraCallbackWithResult(addDelayedShutdownHook.notifyNotificationWithChannel)
                && onActivityResized.extraCallback().updateVisuals()) {
            onActivityResized.onWarmupCompleted()
                    .ICustomTabsCallback_Parcel()
                    .extraCallback("Retrying trigger URI registration in foreground");
            onActivityResized.extraCallback().requestPostMessageChannelWithExtras();
        }
    }
}
