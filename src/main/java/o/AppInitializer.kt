package o

import it.aruba.pec.mobile.otp.R
import it.aruba.pec.mobile.otp.splashscreen.SplashActivity

/**
 * Start-up after the update check: the privacy dialog while the current terms are not the ones
 * last accepted, otherwise the phone-state permission and the next screen.
 */
class AppInitializer(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing) return
        if (activity.prefsHolder.lastAcceptedTermsOfUse() != activity.getString(R.string.privacy_text)) {
            activity.showPrivacyDialog()
        } else {
            activity.checkPhoneStatePermission()
        }
    }
}
