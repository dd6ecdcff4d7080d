/*
 * Reads the progress, touch coordinates and swipe edge of a platform BackEvent, one getter per
 * property.
 */
package o

import android.window.BackEvent

object BackEventReader {
    fun getBackProgress(backEvent: BackEvent): Float = backEvent.progress

    fun getBackTouchX(backEvent: BackEvent): Float = backEvent.touchX

    fun getBackTouchY(backEvent: BackEvent): Float = backEvent.touchY

    fun getBackSwipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge
}
