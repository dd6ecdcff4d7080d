package o;

import android.view.View;

/**
 * Utility helper for moving a {@link View} around using offsets.
 */
final class ViewOffsetHelper {
  final View view;

  int offsetTop;
  private int offsetLeft;

  boolean topBottomOffsetEnabled = true;
  private boolean leftRightOffsetEnabled = true;

  int layoutTop;
  int layoutLeft;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  /**
   * Repeated calls do not add up. With layoutTop 10, current top 15 and offsetTop 20, the view
   * shifts by 5.
   */
  final void applyOffsets() {
    // Shift the view by the difference between the wanted offset and its current offset from the layout position
    ViewOffsets.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
    ViewOffsets.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
  }
}
