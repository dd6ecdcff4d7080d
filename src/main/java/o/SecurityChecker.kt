/*
 * Reads isDeviceSecure, which is true when a PIN, pattern or password protects the device.
 */
package o

import android.app.KeyguardManager
import android.content.Context

/** Whether the device has a secure lock screen, which the app lock needs. */
object SecurityChecker {
    @JvmStatic
    fun isAvailable(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
}
