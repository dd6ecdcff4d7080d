/*
 * Builds the check-mark drawable by tinting a drawable resource with the owning CheckboxLayout's
 * markColor; the layout caches it lazily as markDrawable.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import it.aruba.pec.mobile.otp.R

class CheckMarkFactory(
    private val context: Context,
    private val checkbox: CheckboxLayout
) : () -> Drawable {

    override fun invoke(): Drawable = createCheckMarkDrawable()

    private fun createCheckMarkDrawable(): Drawable =
        context.tintedDrawable(
            R.drawable.ub_checkbox_mark,
            checkbox.markColor,
            true
        )
}
