/*
 * Animates a lift color on an app bar. The animated fraction scales the overlay color's alpha, and
 * the result is composited over the base color. That blend becomes the fill of the shape drawable
 * and, when the app bar's stored value equals the expected one, the tint of its other drawable.
 * Each animation frame recomputes the color from the two ColorStateList defaults, so the listener
 * keeps no progress of its own.
 */
package app;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;

public final class LiftColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	private ColorShapeDrawable background;
	private Integer expectedColor;
	private AppBarLayout appBar;
	private ColorStateList baseColors;
	private ColorStateList overlayColors;

	public LiftColorUpdateListener(final AppBarLayout appBarLayout, final ColorStateList statusBarForeground,
														 final ColorStateList expandedTitleColor,
														 final ColorShapeDrawable collapsingTextHelper,
														 final Integer elevationOverlayProvider) {
		appBar = appBarLayout;
		baseColors = statusBarForeground;
		overlayColors = expandedTitleColor;
		background = collapsingTextHelper;
		expectedColor = elevationOverlayProvider;
	}

	@Override
	public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
		// The animator must produce Float values; an int-valued animator would fail this cast.
		final float fraction = (Float) valueAnimator.getAnimatedValue();
		final ColorShapeDrawable materialShapeDrawable = background;
		final int defaultStrokeColor = baseColors.getDefaultColor();
		final int defaultTextColor = overlayColors.getDefaultColor();
		// Example: overlay alpha 200 at fraction 0.5 gives round(100.0) = 100. At fraction 0 the
		// overlay vanishes and only the base color remains.
		final int linearAlpha = Math.round(fraction * Color.alpha(defaultTextColor));
		final int animatedColor = ColorBlending.compositeColors(ColorBlending.setAlphaComponent(defaultTextColor, linearAlpha),
				defaultStrokeColor);
		final ColorStateList animatedColorStateList = ColorStateList.valueOf(animatedColor);
		// Compares list references, not colors. On a change it stores the list and replays the
		// drawable's current state so the new fill takes effect.
		if (materialShapeDrawable.drawableState.fillColor != animatedColorStateList) {
			materialShapeDrawable.drawableState.fillColor = animatedColorStateList;
			materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
		}
		final AppBarLayout appBarLayout = appBar;
		// A null expectedColor never matches, since Integer.equals(null) is false, and the tint is
		// then skipped.
		if ((appBarLayout.onRelationshipValidationResult != null) && (appBarLayout.onMessageChannelReady != null)
				&& (appBarLayout.onMessageChannelReady.equals(expectedColor))) {
			DrawableTinting.setTint(appBar.onRelationshipValidationResult, animatedColor);
		}
		if (!appBar.onActivityResized.isEmpty()) {
			for (final AppBarLayout.extraCallback callback : appBar.onActivityResized) {
				final ColorStateList fillColor = materialShapeDrawable.drawableState.fillColor;
			}
		}
	}
}
