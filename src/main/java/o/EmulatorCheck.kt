/*
 * Flags an emulator when any build property matches a known emulator pattern, then maps that onto
 * the caller's expected value.
 */
package o

import android.content.Context
import android.os.Build

/** Emulator heuristics on the build properties; returns [ok] on real hardware. */
object EmulatorCheck {
    @JvmStatic
    fun isRunningInEmulator(context: Context, ok: Boolean): Boolean {
        // Any one match is enough; the BRAND and DEVICE tests count only together, so a generic
        // brand on a non-generic device passes.
        val emulator = Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk_gphone") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
        return if (emulator) !ok else ok
    }
}
