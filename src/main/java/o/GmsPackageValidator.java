/*
 * Returns true for the int i only when the loaded module's isPackageAllowed check passes for it,
 * the package info loads, and SignatureVerifier.checkPackageInfo accepts that info with false, or
 * with true while CertificateUtils.honorsDebugCertificates accepts the verifier's
 * debugCertificatesAllowed value.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class GmsPackageValidator {

    public static boolean isTrustedGmsPackage(Context context, int i) {
        if (FirebaseOptions.moduleLoader.loadModule(context).isPackageAllowed(i, "com.google.android.gms")) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package yields false rather than an exception.
                return false;
            }
            SignatureVerifier verifier = SignatureVerifier.getInstance(context);
            if (packageInfo != null) {
                if (SignatureVerifier.checkPackageInfo(packageInfo, false)) {
                    return true;
                }
                if (SignatureVerifier.checkPackageInfo(packageInfo, true) && CertificateUtils.honorsDebugCertificates(verifier.debugCertificatesAllowed)) {
                    return true;
                }
            }
        }
        return false;
    }
}
