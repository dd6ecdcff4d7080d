/*
 * Builds the unchecked image by loading a layer-list resource and recoloring its border and
 * filling layers, found by id, with the layout's borderColor and fillColor.
 */
package o

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import it.aruba.pec.mobile.otp.R

class UncheckedCheckboxFactory(
    private val context: Context,
    private val checkbox: CheckboxLayout
) : () -> LayerDrawable {

    override fun invoke(): LayerDrawable = createUncheckedDrawable()

    private fun createUncheckedDrawable(): LayerDrawable =
        (DrawableLoader.load(context, R.drawable.ub_checkbox_unselected) as LayerDrawable).apply {

            // border
            (findDrawableByLayerId(R.id.checkbox_unselected_border) as GradientDrawable).also {
                it.setColor(checkbox.borderColor)
            }

            // filling
            (findDrawableByLayerId(R.id.checkbox_unselected_filling) as GradientDrawable).also {
                it.setColor(checkbox.fillColor)
            }
        }
}
