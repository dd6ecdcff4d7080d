package app

import android.window.BackEvent
import androidx.annotation.RequiresApi

/**
 * Compat representation of {@link BackEvent}.
 */
class BackEventCompat(
    /** X location of the touch point of this event. */
    val touchX: Float,
    /** Y location of the touch point of this event. */
    val touchY: Float,
    /** How far along the back gesture is. */
    val progress: Float,
    /** Indicates which edge the swipe starts from. */
    val swipeEdge: Int,
) {
    /**
     * BackEvent exists only on API 34 and above, so this constructor must not run below it.
     */
    @RequiresApi(34)
    constructor(backEvent: BackEvent) : this(
        BackEventReader.getBackTouchX(backEvent),
        BackEventReader.getBackTouchY(backEvent),
        BackEventReader.getBackProgress(backEvent),
        BackEventReader.getBackSwipeEdge(backEvent)
    )

    public override fun toString(): String {
        return "BackEventCompat{" +
            "touchX=" +
            touchX +
            ", touchY=" +
            touchY +
            ", progress=" +
            progress +
            ", swipeEdge=" +
            swipeEdge +
            '}'
    }

    /**
     * Empty, but lets extensions be declared on BackEventCompat.Companion.
     */
    companion object
}
