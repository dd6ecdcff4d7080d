/*
 * Sets a view's transition visibility. On SDK 28 it delegates to the superclass; otherwise it
 * calls View.setTransitionVisibility directly. A NoSuchMethodError from that call clears a shared
 * static flag, so every later call returns at once without trying again.
 */
package app;

import android.os.Build;
import android.view.View;

class TransitionVisibilityCompat extends ViewBase {
    static class Api29Impl {
        /**
         * Kept in its own nested class so the direct View call is reached only through this path,
         * where its NoSuchMethodError is caught.
         */
        static void setTransitionVisibility(View view, int visibility) {
            view.setTransitionVisibility(visibility);
        }
    }

    // Cleared once the direct call turns out to be missing on this device
    private static boolean canUseApi29;

    static {
        TransitionVisibilityCompat.canUseApi29 = true;
    }

    TransitionVisibilityCompat() {
        super();
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        if(Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
            return;
        }

        if(!TransitionVisibilityCompat.canUseApi29) {
            return;
        }

        try {
            Api29Impl.setTransitionVisibility(view, visibility);
        }
        catch(NoSuchMethodError e) {
            TransitionVisibilityCompat.canUseApi29 = false;
        }
    }
}
