/*
 * Runnable bound to a SideSheetBehavior settle tracker that either continues through the tracker
 * or hands its target state to the behavior.
 */
package o;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleTask
  implements Runnable
{
  private SideSheetBehavior.onActivityLayout settleRunnable;
  
  @Override
  public final void run()
  {
    // The flag is cleared first, so it is reset whichever branch follows.
    settleRunnable.ICustomTabsCallback = false;
    // While this check holds, the tracker is called again with the same target and nothing else
    // runs.
    if ((settleRunnable.this$0.ICustomTabsCallbackDefault != null) && (settleRunnable.this$0.ICustomTabsCallbackDefault.ICustomTabsCallback()))
    {
      settleRunnable.extraCallbackWithResult(settleRunnable.onActivityLayout);
      return;
    }
    // Otherwise the target goes to the behavior only when onMinimized equals 2.
    if (settleRunnable.this$0.onMinimized == 2) {
      settleRunnable.this$0.ICustomTabsCallback(settleRunnable.onActivityLayout);
    }
  }
  
  public SettleTask(SideSheetBehavior.onActivityLayout tracker)
  {
    settleRunnable = tracker;
  }
}
