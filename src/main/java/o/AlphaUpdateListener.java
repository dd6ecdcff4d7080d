/*
 * Drives a view's opacity from an animator by applying the animator's current value as the target
 * view's alpha on every update.
 */
package o;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private AlphaTarget target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AlphaView alphaView = this.target;
        // The cast assumes the animator produces Float values; any other value type throws
        // ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        alphaView.view.setAlpha(floatValue);
    }

    public AlphaUpdateListener(AlphaTarget alphaTarget) {
        this.target = alphaTarget;
    }
}
