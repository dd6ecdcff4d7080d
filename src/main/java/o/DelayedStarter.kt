package o

import android.content.Intent
import it.aruba.pec.helperslide.PagerActivity
import it.aruba.pec.mobile.otp.splashscreen.SplashActivity

/** After the splash delay: the onboarding slides on the first run, the main screen afterwards. */
class DelayedStarter(private val activity: SplashActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        val prefs = activity.prefsHolder
        if (!prefs.isSlideEnabled()) {
            prefs.setSlide(true)
            activity.slidesLauncher.launch(Intent(activity, PagerActivity::class.java))
        } else {
            SplashActivity.openMainScreen(activity)
        }
    }
}
