/*
 * Copies each animated value into both the X and Y scale of the holder's view, so scaling stays
 * uniform.
 */
package o;

import android.animation.ValueAnimator;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private ScalingViewController holder;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedViewController _this = this.holder;
        // The animator must produce Float values, as one built with ValueAnimator.ofFloat does;
        // any other type throws ClassCastException.
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        _this.view.setScaleX(value);
        _this.view.setScaleY(value);
    }

    public ScaleUpdateListener(ScalingViewController holder) {
        this.holder = holder;
    }
}
