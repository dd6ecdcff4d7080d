/*
 * Reports whether the device's SDK level is at least 26 or at least 31.
 */
package o;

import android.os.Build;

public final class SdkVersionChecks {

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
