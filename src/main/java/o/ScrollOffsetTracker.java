package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Eases the view from where it sat before the insets change back to its new laid-out position,
 * cancelling the jump and then animating it away.
 */
public final class ScrollOffsetTracker extends InsetsAnimation.Callback {

  private final View view;

  private final int[] location = new int[2];

  /**
   * The location on screen is cached in onPrepare() and compared in onStart() to get
   * the offset that the translation starts from.
   */
  private int initialTop;
  private int offset;

  public ScrollOffsetTracker(View view) {
    super(0);
    this.view = view;
  }

  @Override
  public final void onPrepare(InsetsAnimation listener) {
    view.getLocationOnScreen(location);
    initialTop = location[1];
  }

  @Override
  public final InsetsAnimation.Bounds onStart(InsetsAnimation listener, InsetsAnimation.Bounds state) {
    view.getLocationOnScreen(location);
    int top = location[1];

    // If the top was 800 in onPrepare and is 500 once the layout changes, the offset is 300, so
    // the view is drawn where it was.
    offset = initialTop - top;
    view.setTranslationY(offset);

    return state;
  }

  @Override
  public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<InsetsAnimation> children) {
    for (InsetsAnimation transition : children) {
      if ((transition.getTypeMask() & WindowInsetsCompat.onMessageChannelReady.extraCallbackWithResult()) != 0) {
        // Move the translation from the start offset back to zero
        int startOffset = offset;
        // The fraction goes from 0 to 1, so the translation goes from the offset to 0. With offset
        // 300, fraction 0.5 gives 150.
        float newValue = startOffset + Math.round(transition.getInterpolatedFraction() * (0 - startOffset));
        view.setTranslationY(newValue);
        // Only the first matching animation drives the translation.
        break;
      }
    }
    return insets;
  }

  @Override
  public final void onEnd(InsetsAnimation listener) {
    // Clears any translation left over, such as one from an interpolator that never reaches
    // exactly 1.
    view.setTranslationY(0.0F);
  }
}
