/*
 * A function object that runs against a SplashActivity: it reads the alert list from Remote Config
 * and hands it to AlertMessageManager, whose completion callback picks either the privacy dialog
 * or the permission step.
 */
package o

import app.AlertEvents
import app.AlertMessageManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import it.aruba.pec.mobile.otp.R
import it.aruba.pec.mobile.otp.splashscreen.SplashActivity

/**
 * Start-up after the update check: the remote alert messages first (a blocking one stops here,
 * any other goes on when closed), then the privacy dialog while the current terms are not the
 * ones last accepted, otherwise the phone-state permission and the next screen.
 */
class AppInitializer(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        // Returns at once if the splash screen is already closing, so no dialogs are shown over
        // it.
        if (activity.isFinishing) return
        val alerts = FirebaseRemoteConfig.getInstance().getValue("alert_messages_android").asString()
        AlertMessageManager.showAlertMessages(AlertMessageManager(activity, object : AlertEvents {}) { next() }, alerts)
    }

    private fun next() {
        // The comparison is with the current privacy_text string, so changing that text makes
        // users accept the terms again.
        if (activity.prefsHolder.lastAcceptedTermsOfUse() != activity.getString(R.string.privacy_text)) {
            activity.showPrivacyDialog()
        } else {
            activity.checkPhoneStatePermission()
        }
    }
}
