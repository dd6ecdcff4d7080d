/*
 * Loads an Interpolator from an animation resource id through AnimationUtils, adding no caching or
 * fallback of its own.
 */
package o;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class InterpolatorLoader
{
    public static Interpolator loadInterpolator(final Context context, final int resourceId) {
        return AnimationUtils.loadInterpolator(context, resourceId);
    }
}
