/*
 * Immutable outcome of a certificate check: success or failure, a level, a message and an optional
 * cause. Static create overloads build each shape. The private constructor fills the fields, and
 * log writes failures to the debug log.
 */
package o;

import android.util.Log;

class CertificateCheckResult {
    /**
     * Success at level 3. Every getDefault call returns this same object.
     */
    private static final CertificateCheckResult DEFAULT_INSTANCE = new CertificateCheckResult(true, 3, 1, null, null);
    final boolean success;
    final int level;
    final String message;
    final Throwable throwable;

    final void log() {
        // Successful results never log. Level 3 is Log.DEBUG, so output appears only when that tag
        // is enabled for debug.
        if (!this.success && Log.isLoggable("GoogleCertificatesRslt", 3)) {
            Throwable th = this.throwable;
            // The cause is attached when present, so the stack trace reaches the log.
            if (th != null) {
                Log.d("GoogleCertificatesRslt", getMessage(), th);
                return;
            }
            Log.d("GoogleCertificatesRslt", getMessage());
        }
    }

    String getMessage() {
        return this.message;
    }

    static CertificateCheckResult create(int level, int code, String message, Throwable throwable) {
        return new CertificateCheckResult(false, level, code, message, throwable);
    }

    /**
     * Success with the given level and code 1, carrying no message or cause.
     */
    static CertificateCheckResult create(int level) {
        return new CertificateCheckResult(true, level, 1, null, null);
    }

    /**
     * Failure at level 1 with code 5; the two message overloads differ only in the cause.
     */
    static CertificateCheckResult create(String message, Throwable throwable) {
        return new CertificateCheckResult(false, 1, 5, message, throwable);
    }

    static CertificateCheckResult create(String message) {
        return new CertificateCheckResult(false, 1, 5, message, null);
    }

    @Deprecated
    static CertificateCheckResult getDefault() {
        return DEFAULT_INSTANCE;
    }

    // the arguments are ignored; always builds a plain failed result
    CertificateCheckResult(boolean success, int level, int code, String message, Throwable throwable, ConstructorMarker marker) {
        this(false, 1, 5, null, null);
    }

    private CertificateCheckResult(boolean success, int level, int code, String message, Throwable throwable) {
        this.success = success;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
    }
}
