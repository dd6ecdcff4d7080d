/*
 * A horizontal bar that counts down each TOTP period from the wall clock and announces every tick
 * and every red change by local broadcast. Attaching posts the tick runnable, which reschedules
 * itself every 50 ms until detaching removes it. The red field keeps the last state broadcast, so
 * "CircularProgressRed" is sent only when that state changes.
 */
package app

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Time left in a TOTP period. While shown it ticks every 50 ms: each tick is sent as the local
 * broadcast "refresh.timer.action", and "CircularProgressRed" (extras "userid", "red") tells when
 * the last seconds of the period start and end.
 */
class OtpProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    /** The period in milliseconds; the bar runs from it down to 0. */
    var step: Int = 1
        set(value) {
            // max follows step, so a full bar is exactly one period.
            field = value
            max = value
        }

    /** Milliseconds already gone in the current period when the row was bound. */
    var initialProgress: Int = 0

    var userId: Int = 0

    private var red = false

    private val tick = object : Runnable {
        override fun run() {
            // Periods are aligned to the epoch: with step 30000 and the clock 12345 ms past a
            // boundary, remaining is 17655.
            val remaining = step - (System.currentTimeMillis() % step).toInt()
            progress = remaining
            val broadcasts = LocalBroadcastManager.getInstance(context)
            broadcasts.sendBroadcast(Intent("refresh.timer.action"))
            // With step 30000 the bar turns red at 5000 ms left and turns back when the next
            // period starts.
            val nowRed = remaining <= RED_MILLIS
            if (nowRed != red) {
                red = nowRed
                broadcasts.sendBroadcast(
                    Intent("CircularProgressRed").putExtra("userid", userId).putExtra("red", red)
                )
            }
            postDelayed(this, 50L)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(tick)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val RED_MILLIS = 5000
    }
}
