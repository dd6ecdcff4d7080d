/*
 * Fills the first two slots of an array with the minimum and maximum fling velocities for the
 * event's device, axis and input source.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ScrollFactorCalculator implements FlingHandler.FactorSource {
  @Override
  public final void calculateScrollFactors(Context context, int[] factors, MotionEvent event, int axis) {
    final ViewConfiguration configuration = ViewConfiguration.get(context);
    // The array must have at least two slots: slot 0 receives the minimum velocity and slot 1 the
    // maximum.
    factors[0] = ViewConfigHelper.getMinimumVelocity(context, configuration, event.getDeviceId(), axis, event.getSource());
    factors[1] = ViewConfigHelper.getMaximumVelocity(context, configuration, event.getDeviceId(), axis, event.getSource());
  }
}
