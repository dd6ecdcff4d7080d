/*
 * Creates the CheckboxLayout's image view, wrap-content sized for the horizontal row and shown
 * first with the layout's unchecked drawable.
 */
package o

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

class CheckboxImageFactory(
    private val context: Context,
    private val checkbox: CheckboxLayout
) : () -> CheckableImageView {

    override fun invoke(): CheckableImageView = createCheckboxImage()

    private fun createCheckboxImage(): CheckableImageView = CheckableImageView(context, checkbox).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        setImageDrawable(checkbox.uncheckedDrawable)

        // Clicks go to CheckboxLayout.onClick, which flips isChecked, swaps the drawable and
        // notifies the listener.
        setOnClickListener(checkbox)

        scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
