/*
 * Storing the privacy text itself as the accepted terms means any later change in wording no
 * longer equals the stored value. The phone-state permission check runs only after that store.
 */
package o

import android.content.DialogInterface
import it.aruba.pec.mobile.otp.R
import it.aruba.pec.mobile.otp.splashscreen.SplashActivity

/** Accept on the privacy dialog: the terms shown are stored as accepted, then start-up goes on. */
class PrivacyPositiveListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.prefsHolder.setLastAcceptedTermsOfUse(activity.getString(R.string.privacy_text))
        activity.checkPhoneStatePermission()
    }
}
