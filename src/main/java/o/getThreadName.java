/*
 * Wraps one encoder value and converts it to and from a one-character string. fromString maps a
 * single character through
 * AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.ICustomTabsCallback and
 * otherwise falls back to UNINITIALIZED. asString maps back through that class's onActivityResized
 * and String.valueOf.
 */
package o;

import android.text.TextUtils;

final class getThreadName {
    /**
     * Set once in the constructor and never reassigned, so each instance holds a single value for
     * its lifetime.
     */
    private final AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder encoder;

    static getThreadName fromString(String str) {
        AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder autoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder;
        // TextUtils.isEmpty is true for null as well as "", so charAt below is never reached on a
        // null string; for example "ab" gives UNINITIALIZED, while "a" is looked up by its char.
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            autoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder = AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder.UNINITIALIZED;
        } else {
            autoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder = AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.ICustomTabsCallback(str.charAt(0));
        }
        return new getThreadName(autoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder);
    }

    final AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder getEncoder() {
        return this.encoder;
    }

    final String asString() {
        // String.valueOf turns whatever onActivityResized returns into text, which is the reverse
        // direction of fromString.
        return String.valueOf(AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.onActivityResized(this.encoder));
    }

    getThreadName(AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder autoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder) {
        this.encoder = autoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder;
    }
}
