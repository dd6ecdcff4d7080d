/*
 * Finds the four children of an inflated alert_error view by id and keeps them together with the
 * root.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.TextView
import it.aruba.pec.mobile.otp.R

/** Views of R.layout.alert_error. */
class AlertErrorBinding(
    val root: View,
    val title: TextView,
    val message: TextView,
    val positiveButton: Button,
    val negativeButton: Button
) {
    companion object {
        /**
         * The generic findViewById takes each view's type from the constructor parameter it fills.
         */
        @JvmStatic
        fun bind(view: View) = AlertErrorBinding(
            view,
            view.findViewById(R.id.title),
            view.findViewById(R.id.message),
            view.findViewById(R.id.positiveButton),
            view.findViewById(R.id.negativeButton)
        )
    }
}
