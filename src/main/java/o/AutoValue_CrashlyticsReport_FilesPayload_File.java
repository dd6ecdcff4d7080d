/*
 * getCurrentTimeMillis subclass whose onActivityResized callback runs setFiles.access$1100 for the
 * setFiles it was built with; the encoder goes only to the superclass.
 */
package o;

final class AutoValue_CrashlyticsReport_FilesPayload_File extends getCurrentTimeMillis {
    private final setFiles files;

    AutoValue_CrashlyticsReport_FilesPayload_File(setFiles filesArg,
                                                  AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder encoder) {
        super(encoder);
        this.files = filesArg;
    }

    @Override
    public final void onActivityResized() {
        setFiles.access$1100(files);
    }
}
