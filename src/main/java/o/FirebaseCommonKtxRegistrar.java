/*
 * Builds MessageDigest instances by algorithm name and uses one to compute a SHA1 digest of a
 * package's signing certificate.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FirebaseCommonKtxRegistrar {
    public static MessageDigest getMessageDigest(String str) {
        // Tries getInstance twice, swallowing NoSuchAlgorithmException, and returns null when
        // neither attempt yields a digest.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(str);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException unused) {

            }
        }
        return null;
    }

    @Deprecated
    public static byte[] getSignatureDigest(Context context, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = FirebaseOptions.moduleLoader.loadModule(context).moduleContext
                .getPackageManager().getPackageInfo(str, 64);
        // Returns null when the package reports no signatures or more than one; only a single
        // signature is digested. NameNotFoundException from the lookup propagates to the caller.
        if (packageInfo.signatures != null) {
            if (packageInfo.signatures.length == 1) {
                MessageDigest messageDigest = getMessageDigest("SHA1");
                if (messageDigest != null) {
                    return messageDigest.digest(packageInfo.signatures[0].toByteArray());
                }
                return null;
            }
        }
        return null;
    }
}
