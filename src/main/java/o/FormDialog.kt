/*
 * Dialog that sends back presses to the fragment's presenter.
 */
package o

import android.app.Dialog
import android.content.Context

internal class FormDialog(
    private val fragment: BaseFormFragment,
    context: Context,
    theme: Int
) : Dialog(context, theme) {

    /**
     * super is not called, so the dialog does not dismiss itself; closing is left to the
     * presenter.
     */
    override fun onBackPressed() {
        fragment.formPresenter?.close()
    }
}
