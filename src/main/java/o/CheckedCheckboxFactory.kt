/*
 * Builds the checked image as a layer stack: a border-tinted selected background with the layout's
 * shared markDrawable on top.
 */
package o

import android.content.Context
import android.graphics.drawable.LayerDrawable
import it.aruba.pec.mobile.otp.R

class CheckedCheckboxFactory(
    private val context: Context,
    private val checkbox: CheckboxLayout
) : () -> LayerDrawable {

    override fun invoke(): LayerDrawable = createCheckedDrawable()

    private fun createCheckedDrawable(): LayerDrawable =
        LayerDrawable(
            arrayOf(
                context.tintedDrawable(R.drawable.ub_checkbox_selected, checkbox.borderColor, false),
                checkbox.markDrawable
            )
        ).apply {
            // Layer 1 is the mark, and insetting it by padding on every side keeps it inside the
            // border.
            setLayerInset(1, checkbox.padding, checkbox.padding, checkbox.padding, checkbox.padding)
        }
}
