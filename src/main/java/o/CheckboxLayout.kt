/*
 * Lays out a horizontal row made of a toggleable image and a label, and both forward their clicks
 * here. A click flips the image's checked state, shows the checked or unchecked drawable, and only
 * then calls checkListener. onCheckedChanged swaps the drawable without calling the listener.
 * Factories build the drawables and child views lazily from this layout's colors and padding.
 */
package o

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import it.aruba.pec.mobile.otp.R

class CheckboxLayout(
    context: Context,
    internal val borderColor: Int,
    internal val markColor: Int,
    internal val fillColor: Int
) : LinearLayout(context), View.OnClickListener, CheckableImageView.OnCheckedChangeListener {

    internal val padding by lazy {
        resources.getDimensionPixelSize(R.dimen.ub_element_checkbox_icon_padding)
    }

    internal val markDrawable by lazy { CheckMarkFactory(context, this)() }

    private val checkedDrawable by lazy { CheckedCheckboxFactory(context, this)() }

    internal val uncheckedDrawable by lazy { UncheckedCheckboxFactory(context, this)() }

    private val checkboxImage by lazy { CheckboxImageFactory(context, this)() }

    private val labelView: TextView by lazy { LabelViewFactory(context, this)() }

    var checkListener: (() -> Unit)? = null

    /**
     * Must stay below the lazy declarations: addView forces checkboxImage, which reads
     * uncheckedDrawable, and a delegate not yet set would fail.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.TOP

        addView(checkboxImage)
        addView(labelView)
    }

    override fun onClick(view: View?) {
        checkboxImage.isChecked = !checkboxImage.isChecked

        when {
            checkboxImage.isChecked -> checkboxImage.setImageDrawable(checkedDrawable)
            !checkboxImage.isChecked -> checkboxImage.setImageDrawable(uncheckedDrawable)
        }
        checkListener?.invoke()
    }

    override fun onCheckedChanged(checked: Boolean) {
        if (checked) {
            checkboxImage.setImageDrawable(checkedDrawable)
        } else {
            checkboxImage.setImageDrawable(uncheckedDrawable)
        }
    }
}
