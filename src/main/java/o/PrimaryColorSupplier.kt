/*
 * Wraps the theme's colorPrimary lookup in a no-argument function so it can be passed as a
 * fallback; each invoke resolves the attribute again.
 */
package o

import android.content.Context
import it.aruba.pec.mobile.otp.R
import o.RequestQueueRequestEventListener

internal class PrimaryColorSupplier(private val context: Context) : () -> Int {
    override fun invoke(): Int = primaryColor

    val primaryColor: Int get() = RequestQueueRequestEventListener.ICustomTabsCallback(
        context,
        attr = R.attr.colorPrimary
    )
}
