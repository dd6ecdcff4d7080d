/*
 * Builds short view animations: a vertical slide combined with a fade whose start can be delayed,
 * and a plain fade. Both run for 200 ms, and each alpha part uses its own interpolator from
 * RemoteActionCompat.xs_.
 */
package o;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public final class lambdastartCollectingGauges2comgooglefirebaseperfsessiongaugesGaugeManager {
    /**
     * Vertical offsets are fractions of the view's own height, and alpha runs from to back to
     * from. So from=1, to=0 slides the view up one full height into place while it fades from 0 to
     * 1.
     */
    public static final Animation createSlideAnimation(float from, float to, long startOffset) {
        // 1 = Animation.RELATIVE_TO_SELF
        Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, from, 1, to);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setDuration(200);
        translateAnimation.setStartOffset(startOffset);
        Animation alphaAnimation = new AlphaAnimation(to, from);
        alphaAnimation.setInterpolator(RemoteActionCompat.xs_(0.0f, 0.0f, 0.4f, 1.0f));
        alphaAnimation.setDuration(200);
        alphaAnimation.setStartOffset(startOffset);
        // With false, each child keeps its own interpolator instead of sharing one. Both children
        // have the same duration and start offset, so they move together.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    public static final Animation createFadeAnimation(float fromAlpha, float toAlpha) {
        Animation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setInterpolator(RemoteActionCompat.xs_(0.4f, 0.0f, 1.0f, 1.0f));
        alphaAnimation.setDuration(200);
        return alphaAnimation;
    }
}
