/*
 * Runnable that AutoValue_CrashlyticsReport_FilesPayloadBuilder posts with a delay. When it fires,
 * it queues a getContents wrapping itself on the setValue's onUnminimized() queue, so its two
 * package-private long fields travel with it.
 */
package o;

final class AutoValue_CrashlyticsReport_FilesPayload implements Runnable {
    final AutoValue_CrashlyticsReport_FilesPayloadBuilder onActivityLayout;
    long onActivityResized;
    long extraCallbackWithResult;

    AutoValue_CrashlyticsReport_FilesPayload(AutoValue_CrashlyticsReport_FilesPayloadBuilder builder,
                                           long startTimeArg, long delayArg) {
        this.onActivityLayout = builder;
        this.onActivityResized = startTimeArg;
        this.extraCallbackWithResult = delayArg;
    }

    @Override
    public final void run() {
        onActivityLayout.onActivityResized.onUnminimized().onActivityLayout(new getContents(this));
    }
}
