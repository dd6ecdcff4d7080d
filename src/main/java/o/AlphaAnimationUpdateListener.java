/*
 * Listener that turns each animated Float into the target's fade level: the fraction is scaled to
 * a 0–255 alpha on onActivityLayout and also stored unchanged in onActivityResized.
 */
package o;

import android.animation.ValueAnimator;

public final class AlphaAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private AutoValue_CrashlyticsReport_Session_OperatingSystem target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AutoValue_CrashlyticsReport_Session_OperatingSystem target = this.target;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The cast truncates, so a fraction of 0.5 gives an alpha of 127, not 128. A non-Float
        // animated value fails at the cast on the line above.
        target.onActivityLayout.setAlpha((int) (255.0f * floatValue));
        target.onActivityResized = floatValue;
    }

    public AlphaAnimationUpdateListener(AutoValue_CrashlyticsReport_Session_OperatingSystem target) {
        this.target = target;
    }
}
