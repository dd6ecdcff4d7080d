/*
 * Wraps the confirmation dialog's inflated view with typed references to its title, message and
 * three buttons, each looked up once by id.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.TextView

/** Views of R.layout.dialog_confirmation. */
class DialogConfirmationBinding(
    val root: View,
    val title: TextView,
    val message: TextView,
    val positiveButton: Button,
    val neutralButton: Button,
    val negativeButton: Button
) {
    companion object {
        /**
         * An id absent from the view yields null, which the non-null constructor parameters reject
         * with an exception.
         */
        @JvmStatic
        fun of(view: View) = DialogConfirmationBinding(
            view,
            view.findViewById(it.aruba.pec.mobile.otp.R.id.title),
            view.findViewById(it.aruba.pec.mobile.otp.R.id.message),
            view.findViewById(it.aruba.pec.mobile.otp.R.id.positiveButton),
            view.findViewById(it.aruba.pec.mobile.otp.R.id.neutralButton),
            view.findViewById(it.aruba.pec.mobile.otp.R.id.negativeButton)
        )
    }
}
