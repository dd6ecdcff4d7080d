/*
 * When the fade ends, it calls the drawer's extraCallback with the view and false. It then sets
 * the scrim back to the full ARGB constant, undoing the alpha that the update listener had reduced
 * to 0 by the last frame.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ScrimFadeOutListener extends AnimatorListenerAdapter {
    private setDebugAssertionsEnabled drawer;

    private View view;

    ScrimFadeOutListener(setDebugAssertionsEnabled drawer, View view) {
        this.drawer = drawer;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.drawer.extraCallback(this.view, false);
        this.drawer.setScrimColor(-1728053248);
    }
}
