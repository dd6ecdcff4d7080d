/*
 * An AlertDialog subclass with a helper that sizes a dialog's window to a fraction of the screen
 * width.
 */
package o

import android.content.Context
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

/** The app's dialog window. */
class AppDialog(context: Context) : AlertDialog(context) {
    companion object {
        /** Makes the shown dialog (ratio - 1) / ratio of the screen wide, e.g. 4/5 for 5. */
        @JvmStatic
        fun setWidthRatio(dialog: AppDialog, ratio: Float): AppDialog {
            val width = dialog.context.resources.displayMetrics.widthPixels
            // A 1080-pixel-wide screen with ratio 5 gives 864; a null window leaves the size
            // unchanged.
            dialog.window?.setLayout((width * (ratio - 1) / ratio).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            return dialog
        }
    }
}
