/*
 * Invoking it makes the splash's update button visible and returns that same view to the caller.
 */
package o

import android.view.View
import it.aruba.pec.mobile.otp.R
import it.aruba.pec.mobile.otp.splashscreen.SplashActivity

/** A mandatory update blocks start-up: shows the splash's update button, which starts the update. */
class LaunchCallback(private val activity: SplashActivity) : () -> View {
    override fun invoke(): View =
        activity.findViewById<View>(R.id.update).apply { visibility = View.VISIBLE }
}
