package o;

import android.os.Build;

/**
 * Holds platform version checks against Build.VERSION.SDK_INT.
 */
final class SdkVersions {
    /**
     * Returns true when running on API level 33 or later.
     */
    static boolean isApi33OrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
