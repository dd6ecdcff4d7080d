/*
 * Dialog button handler that ignores which dialog and button fired and just calls startApp on the
 * splash.
 */
package o

import android.content.DialogInterface
import it.aruba.pec.mobile.otp.splashscreen.SplashActivity

/** OK on the one-time integrity warning: start-up goes on. */
class OnRootedDialogClick(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startApp()
    }
}
