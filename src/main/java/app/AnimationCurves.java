/*
 * Provides shared time interpolators for animations and a clamped linear mapping that turns one
 * slice of an animation's progress into a value range.
 */
package app;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimationCurves {

	public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

	public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInEasing();

	public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInEasing();

	public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInEasing();

	public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

	// Maps fraction within [startFraction, endFraction] onto [start, end], clamped at both ends.
	public static float lerp(final float start, final float end, final float startFraction, final float endFraction, final float fraction) {
		if (fraction <= startFraction) {
			return start;
		} else if (fraction >= endFraction) {
			return end;
		} else {
			// Example: start 0, end 100, fractions 0.25 to 0.75, fraction 0.5 gives 0 + 0.25 / 0.5
			// * 100 = 50. When startFraction equals endFraction, the two checks above always
			// return first, so this division never sees a zero width.
			return start + (fraction - startFraction) / (endFraction - startFraction) * (end - start);
		}
	}
}
