/*
 * Creates the CheckboxLayout's label: a TextView with zero width and weight 1, so it fills the row
 * beside the image. It gets left padding from a dimension resource and locale text direction.
 */
package o

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import it.aruba.pec.mobile.otp.R

class LabelViewFactory(
    private val context: Context,
    private val checkbox: CheckboxLayout
) : () -> TextView {

    override fun invoke(): TextView = createLabelView()

    private fun createLabelView(): TextView =
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0F
            )

            setPadding(
                resources.getDimensionPixelSize(R.dimen.ub_element_checkbox_text_left_padding),
                0, 0, 0
            )

            // Re-applies the current pixel size as pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            // Tapping the text toggles the checkbox exactly as tapping the image does.
            setOnClickListener(checkbox)

            textDirection = View.TEXT_DIRECTION_LOCALE
        }
}
