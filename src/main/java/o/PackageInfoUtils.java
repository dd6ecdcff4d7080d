/*
 * Fetches package info through the loaded module context's package manager, returning null instead
 * of throwing when the package name is not found.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoUtils {
    public static PackageInfo getPackageInfoOrNull(Context context, String str) {
        try {
            return FirebaseOptions.moduleLoader.loadModule(context).moduleContext.getPackageManager().getPackageInfo(str, 128);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
}
