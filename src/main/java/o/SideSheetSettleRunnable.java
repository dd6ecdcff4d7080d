/*
 * Deferred step that moves a SideSheetBehavior to a target state once its view is available.
 */
package o;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    private int targetState;
    private SideSheetBehavior behavior;

    public SideSheetSettleRunnable(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.targetState = state;
    }

    @Override
    public final void run() {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        int state = this.targetState;
        View view = (View) sideSheetBehavior.ICustomTabsCallbackStub.get();
        // With no view, the runnable does nothing and the state is left unchanged.
        if (view != null) {
            // A true result sets state 2 and hands the target state to onWarmupCompleted. A false
            // result sets the target state directly.
            if (sideSheetBehavior.extraCallback(view, state, false)) {
                sideSheetBehavior.ICustomTabsCallback(2);
                sideSheetBehavior.onWarmupCompleted.extraCallbackWithResult(state);
                return;
            }
            sideSheetBehavior.ICustomTabsCallback(state);
        }
    }
}
