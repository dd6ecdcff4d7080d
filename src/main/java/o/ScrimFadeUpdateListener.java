/*
 * On each animation frame, it sets the drawer's scrim from the shared ARGB constant and an alpha
 * that falls linearly from SCRIM_ALPHA at fraction 0 to 0 at fraction 1. At fraction 0.5 the alpha
 * is SCRIM_ALPHA minus half of it, rounded.
 */
package o;

import android.animation.ValueAnimator;

public final class ScrimFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private setDebugAssertionsEnabled drawer;

    public ScrimFadeUpdateListener(setDebugAssertionsEnabled drawer) { this.drawer = drawer; }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        setDebugAssertionsEnabled drawer1 = this.drawer;
        int n = ScrimConstants.SCRIM_ALPHA;
        drawer1.setScrimColor(setSubtitleTextAppearance.onActivityLayout(-1728053248, n + Math.round(animation.getAnimatedFraction() * (0 - n))));
    }
}
