package app

import android.content.Context
import android.widget.Checkable

/**
 * A view that holds a checked state and reports it through [Checkable]
 * and its drawable state.
 */
internal class CheckableView(context: Context, private val onCheckedChange: CheckedChangeListener? = null) : BaseView(context), Checkable {

    interface CheckedChangeListener {
        fun onCheckedChanged(checked: Boolean)
    }

    private var checked = false

    private val checkedState = intArrayOf(android.R.attr.state_checked)

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        // Acts only on a real change, so repeating the same value neither refreshes state nor
        // notifies the listener.
        if (checked != this.checked) {
            this.checked = checked
            refreshDrawableState()
            onCheckedChange?.onCheckedChanged(this.checked)
        }
    }

    override fun toggle() {
        // Goes through setChecked so the listener fires.
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot holds state_checked; mergeDrawableStates needs that room in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        // Add the checked state to the drawable state while checked.
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedState)
        }
        return drawableState
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Redraws so the new drawable state shows.
        invalidate()
    }
}
