/*
 * getCurrentTimeMillis subclass that AutoValue_CrashlyticsReport_Session uses as its in-process
 * upload runnable. When its onActivityResized callback fires, it first unschedules the session's
 * alarm, job and runnable. It then logs and calls ICustomTabsService on the session's
 * getIdentifier.
 */
package o;

final class AutoValue_CrashlyticsReport_FilesPayload_File1 extends getCurrentTimeMillis {
    private final AutoValue_CrashlyticsReport_Session session;

    AutoValue_CrashlyticsReport_FilesPayload_File1(AutoValue_CrashlyticsReport_Session sessionArg,
                                                   AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder encoder) {
        super(encoder);
        this.session = sessionArg;
    }

    @Override
    public final void onActivityResized() {
        session.ICustomTabsCallback_Parcel();
        session.onWarmupCompleted()
                .ICustomTabsCallback_Parcel()
                .extraCallback("Starting upload from DelayedRunnable");
        session.onRelationshipValidationResult_3.ICustomTabsService();
    }
}
