/*
 * Tracks touch releases in a shared persistReport. A release within 300 ms of the previous one
 * keeps its onActivityResized flag, and any other release clears it before
 * extraCallbackWithResult() runs.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TapListener implements View.OnTouchListener {
    private persistReport state;

    public TapListener(persistReport state) {
        this.state = state;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        persistReport tracker = this.state;
        // Action 1 is MotionEvent.ACTION_UP, and every other action passes through untouched.
        if (motionEvent.getAction() == 1) {
            long currentTimeMillis = System.currentTimeMillis() - tracker.extraCallbackWithResult;
            // A negative gap also clears the flag. For example, releases 450 ms apart clear it,
            // while 200 ms apart keep it true.
            if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                tracker.onActivityResized = false;
            }
            tracker.extraCallbackWithResult();
            tracker.onActivityResized = true;
            tracker.extraCallbackWithResult = System.currentTimeMillis();
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
