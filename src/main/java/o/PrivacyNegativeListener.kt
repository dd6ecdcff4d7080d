/*
 * Click handler that ignores the button and dialog and finishes the splash activity; nothing about
 * the refusal is stored.
 */
package o

import android.content.DialogInterface
import it.aruba.pec.mobile.otp.splashscreen.SplashActivity

/** Decline on the privacy dialog: the app closes without going on. */
class PrivacyNegativeListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
