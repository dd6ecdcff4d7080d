/*
 * Forwards analytics events to the encoder under the fixed string "auto", picking one of two
 * encoder calls depending on whether an origin was given.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class AnalyticsEventNotifier implements AnalyticsEventLogger {
    private final AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder;

    AnalyticsEventNotifier(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder) {
        this.encoder = encoder;
    }

    @Override // o.AnalyticsEventLogger
    public final void logEvent(String origin, String name, Bundle bundle) {
        // TextUtils.isEmpty treats null and "" alike, so both go to PK_. Any other origin is
        // passed as the last argument of PI_.
        if (TextUtils.isEmpty(origin)) {
            this.encoder.PK_("auto", name, bundle);
        } else {
            this.encoder.PI_("auto", name, bundle, origin);
        }
    }
}
