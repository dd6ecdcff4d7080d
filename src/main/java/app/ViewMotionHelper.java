/*
 * Base for view animation helpers. Its constructor reads the view's theme once to get an easing
 * interpolator and three durations. Each duration falls back to a fixed value (300, 150 or 100)
 * when the theme attribute is missing or is not a decimal integer. Subclasses get the view and an
 * assignable listener.
 */
package app;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public abstract class ViewMotionHelper<V extends View> {
    protected final int shorterDuration;
    protected final int shortDuration;
    public final TimeInterpolator interpolator;
    protected final int mediumDuration;
    protected final V view;
    public ChangeListener listener;

    public ViewMotionHelper(V view) {
        this.view = view;
        Context context = view.getContext();
        // resolveInterpolator also receives a fallback curve for use in place of a themed one.
        this.interpolator = ThemeMotion.resolveInterpolator(context, it.aruba.pec.mobile.otp.R.attr.motionEasingStandardDecelerateInterpolator, PathInterpolators.create(0.0f, 0.0f, 0.0f, 1.0f));
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when the theme lacks the attribute; true follows
        // references to the final value. For example, a theme value of 200 gives a medium duration
        // of 200, and a missing value gives 300.
        boolean resolved = context.getTheme().resolveAttribute(it.aruba.pec.mobile.otp.R.attr.motionDurationMedium2, value, true);
        TypedValue shorterValue = null;
        if (!resolved) {
            value = null;
        }
        // 16 is TypedValue.TYPE_INT_DEC; unresolved or non-integer values fall back to defaults
        this.mediumDuration = value != null && value.type == 16 ? value.data : 300;
        TypedValue shortValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(it.aruba.pec.mobile.otp.R.attr.motionDurationShort3, shortValue, true)) {
            shortValue = null;
        }
        this.shortDuration = shortValue != null && shortValue.type == 16 ? shortValue.data : 150;
        TypedValue candidate = new TypedValue();
        // Same resolve-or-default pattern as the two durations above, written with a separate
        // holder.
        if (context.getTheme().resolveAttribute(it.aruba.pec.mobile.otp.R.attr.motionDurationShort2, candidate, true)) {
            shorterValue = candidate;
        }
        this.shorterDuration = shorterValue != null && shorterValue.type == 16 ? shorterValue.data : 100;
    }
}
