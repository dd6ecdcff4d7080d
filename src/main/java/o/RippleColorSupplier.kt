/*
 * Derives a faint ripple tint from the theme's colorPrimary and recomputes it on each call, so it
 * can serve as a function fallback.
 */
package o

import android.content.Context
import android.graphics.Color
import it.aruba.pec.mobile.otp.R
import o.RequestQueueRequestEventListener

internal class RippleColorSupplier(private val context: Context) : () -> Int {
    override fun invoke(): Int = rippleColor

    /**
     * An alpha of 30 out of 255 keeps the primary's RGB, so 0xFF3F51B5 becomes 0x1E3F51B5, about
     * 12% opaque.
     */
    val rippleColor: Int get() {
        val primaryColor =
            RequestQueueRequestEventListener.ICustomTabsCallback(
                context,
                attr = R.attr.colorPrimary
            )
        // The primary color with a low alpha.
        return Color.argb(
            30,
            Color.red(primaryColor),
            Color.green(primaryColor),
            Color.blue(primaryColor)
        )
    }
}
