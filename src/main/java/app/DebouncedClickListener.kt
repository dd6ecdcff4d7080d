/*
 * Ignores clicks that come within interval milliseconds of the last accepted click, timed on the
 * elapsed-realtime clock, and runs action for the rest.
 */
package app

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(private var interval: Int = 1000, private val action: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // A rejected click leaves lastClickTime unchanged, so the window is counted from the last
        // accepted click.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
        lastClickTime = SystemClock.elapsedRealtime()
        action.invoke(v)
    }

}
