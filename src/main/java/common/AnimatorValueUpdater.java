/*
 * Copies each animation frame's float value from a ValueAnimator into the wrapped AnimatedDrawable
 * and asks that drawable to redraw itself.
 */
package common;

import android.animation.ValueAnimator;

public final class AnimatorValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    private AnimatedDrawable drawable;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedDrawable drawable = this.drawable;
        // The cast assumes the animator produces Float values; any other value type throws
        // ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Only redraw when the value actually changed.
        if (drawable.animatedValue != floatValue) {
            drawable.animatedValue = floatValue;
            drawable.invalidateSelf();
        }
    }

    public AnimatorValueUpdater(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }
}
