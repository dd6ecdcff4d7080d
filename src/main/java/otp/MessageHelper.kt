/*
 * Shows a Snackbar that stays up for the long duration, anchored to the activity's content view
 * and tinted with the colour resource of the chosen Style.
 */
package otp

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import it.aruba.pec.mobile.otp.R

/** A coloured banner with a message at the bottom of the screen. */
object MessageHelper {
    /**
     * Each style holds a colour resource id, not a colour value; show resolves it against the
     * given context.
     */
    enum class Style(@ColorRes val color: Int) {
        Red(R.color.redNegative)
    }

    /** context must be the screen's activity. */
    @JvmStatic
    fun show(context: Context, style: Style, message: String) {
        // The cast throws ClassCastException for a context that is not an activity, such as the
        // application context.
        val content = (context as Activity).findViewById<View>(android.R.id.content)
        Snackbar.make(content, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(context, style.color))
            .show()
    }
}
