/*
 * Top-level view helpers: hide the soft keyboard for a view's window, wrap click listeners in a
 * GaugeManager, and clear selection on every child of a group except one.
 */
@file:JvmName("GaugeMetadataManager")

package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

fun hideKeyboard(view: View) {
    // A detached view has no window token, so nothing is hidden.
    view.windowToken?.let { token ->
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }
}

fun View.setOnClickListenerSafe(listener: (View) -> Unit) {
    setOnClickListener(GaugeManager { listener(it) })
}

fun ViewGroup.deselectChildrenExcept(view: View) {
    (0 until childCount).map { getChildAt(it) }.filter { it != view }.forEach { it.isSelected = false }
}
