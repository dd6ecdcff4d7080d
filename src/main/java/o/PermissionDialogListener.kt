/*
 * Groups dialog click handlers for the splash; Retry ignores which button was pressed and runs the
 * phone-state permission check again.
 */
package o

import android.content.DialogInterface
import it.aruba.pec.mobile.otp.splashscreen.SplashActivity

object PermissionDialogListener {
    /** OK on the phone-permission denial: ask again. */
    class Retry(private val activity: SplashActivity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            activity.checkPhoneStatePermission()
        }
    }
}
