/*
 * Checks source bits on a MotionEvent: mask 0x3 against event source 0x1 fails, and against 0x7 it
 * passes.
 */
package o;

import android.view.MotionEvent;

public final class MotionEventCompat {
    /**
     * True only when every bit in source is set; source 0 always matches.
     */
    public static boolean hasSource(MotionEvent motionEvent, int source) {
        return (source & motionEvent.getSource()) == source;
    }
}
