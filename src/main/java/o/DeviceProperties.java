/*
 * Answers, once per process, whether the device reports the watch feature or the "cn.google"
 * feature, and combines both with the API level in isWearableWithoutPlayStore. The two private
 * Boolean caches are shared static state filled on first use, so whichever call comes first fixes
 * both answers.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceProperties {
    private static Boolean watchCache = null;
    public static Boolean extraCallback;
    public static Boolean extraCallbackWithResult;
    /**
     * Same scheme as watchCache, where null means not yet asked, for the "cn.google" feature.
     */
    private static Boolean cnCache = null;

    /**
     * The first answer is kept for the process, and later calls ignore the manager they pass.
     */
    public static boolean isWatchDevice(PackageManager packageManager) {
        // Null means not yet asked; after one query the Boolean stays set for the life of the
        // class.
        if (watchCache == null) {
            watchCache = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        return watchCache.booleanValue();
    }

    // Watch below API 24, or a "cn.google" device below API 26 or from API 30 on.
    public static boolean isWearableWithoutPlayStore(Context context) {
        // && binds tighter than ||, so each API range applies only to its own feature test.
        return isWatchDevice(context.getPackageManager()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                || hasCnGoogleFeature(context) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    /**
     * Cached like isWatchDevice, so only the first context is ever queried.
     */
    public static boolean hasCnGoogleFeature(Context context) {
        if (cnCache == null) {
            cnCache = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
        }
        return cnCache.booleanValue();
    }
}
