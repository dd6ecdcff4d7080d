/*
 * Abstract type whose single method supplies a list of setBackground values.
 */
package o;

import java.util.List;

public abstract class BottomSheetBehavior {
  public abstract List<setBackground> onActivityLayout();
}
