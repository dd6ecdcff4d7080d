/*
 * Holds a package name, signature and fingerprint together with a Context, and turns an X.509
 * certificate into PEM text.
 */
package o;

import android.content.Context;
import android.util.Base64;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public final class CertificateInfo {
    public final String fingerprint;
    public final Context mContext;
    public final String packageName;
    public final String signature;

    public CertificateInfo(Context context, String packageName, String signature, String fingerprint) {
        this.mContext = context;
        this.packageName = packageName;
        this.signature = signature;
        this.fingerprint = fingerprint;
    }

    /**
     * Writes the certificate's DER bytes as Base64 between the BEGIN and END markers; flag 0 is
     * Base64.DEFAULT, which wraps lines and ends with a newline, so the END marker starts on its
     * own line.
     */
    public static String toPem(X509Certificate certificate) {
        try {
            byte[] encoded = certificate.getEncoded();
            StringBuilder sb = new StringBuilder();
            sb.append("-----BEGIN CERTIFICATE-----\n");
            sb.append(Base64.encodeToString(encoded, 0));
            String reply = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(reply);
            sb2.append("-----END CERTIFICATE-----\n");
            return sb2.toString();
        } catch (CertificateEncodingException e) {
            // getEncoded throws a checked exception only when the certificate cannot be encoded,
            // and it is rethrown unchecked so callers need no handling.
            throw new IllegalStateException("Should never happen - certificate was previously parsed by the system");
        }
    }
}
