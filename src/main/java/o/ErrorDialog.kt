/*
 * Holds an error popup's texts, callbacks and its inflated alert_error binding; the static click
 * handlers first dismiss the given AppDialog and then run the stored positive action or the
 * optional negative one.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import it.aruba.pec.mobile.otp.R

class ErrorDialog(val context: Context,
                  val title: String,
                  val message: String,
                  val positiveText: String?,
                  val negativeText: String?,
                  private val positiveAction : () -> Unit,
                  private val negativeAction : (() -> Unit)? = null,
                  val onDismissListener: DialogInterface.OnDismissListener) {

    /**
     * Inflated with no parent at construction, so each instance builds its own view hierarchy.
     */
    val binding: AlertErrorBinding = AlertErrorBinding.bind(LayoutInflater.from(context).inflate(R.layout.alert_error, null, false))

    companion object {
        // Exposed as static methods so Java code can call them without going through the
        // companion.
        @JvmStatic
        fun onPositiveClick(dialog: AppDialog, errorDialog: ErrorDialog) {
            dialog.dismiss()
            errorDialog.positiveAction()
        }

        @JvmStatic
        fun onNegativeClick(dialog: AppDialog, errorDialog: ErrorDialog) {
            dialog.dismiss()
            // With no negative action, the click only dismisses the dialog.
            errorDialog.negativeAction?.invoke()
        }
    }
}
