/*
 * Task that, when run, checks whether the encoder's channel reports ready and, if so, calls
 * extraCallbackWithResult(2000L) on the object returned for that encoder; otherwise it does
 * nothing.
 */
package o;

final class DelayedFlushTask extends getCurrentTimeMillis {
    private final AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder sessionEventEncoder;

    DelayedFlushTask(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder sessionEventEncoder,
                     AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder googleApiAvailabilityLight) {
        // The second argument serves only the superclass.
        super(googleApiAvailabilityLight);
        this.sessionEventEncoder = sessionEventEncoder;
    }

    @Override
    public final void onActivityResized() {
        if (sessionEventEncoder.access100.onMessageChannelReady()) {
            AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder.onActivityLayout(sessionEventEncoder).extraCallbackWithResult(2000L);
        }
    }
}
