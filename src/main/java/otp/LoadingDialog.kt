/*
 * Wraps an AppDialog whose only content is a ProgressBar; callers show and dismiss the exposed
 * dialog themselves.
 */
package otp

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import o.AppDialog

/** A spinner that stays up, and cannot be cancelled, while an activation runs. */
class LoadingDialog(context: Context) {
    val dialog: Dialog = AppDialog(context).apply {
        setView(ProgressBar(context))
        setCancelable(false)
    }
}
