package o

import android.content.Context
import it.aruba.pec.mobile.otp.R

object AppUtils {
    /** Whether the drawer leaves out the feedback entry (R.bool.hideFeedback). */
    @JvmStatic
    fun isFeedbackHidden(context: Context): Boolean = context.resources.getBoolean(R.bool.hideFeedback)
}
