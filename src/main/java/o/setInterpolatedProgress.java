/*
 * Tracks nested-scroll state for one child View. onActivityResized is the enabled flag, and
 * ICustomTabsCallback and extraCallback hold the ancestor that accepted a scroll of type 0 and of
 * type 1. extraCallback(axes, type) finds and records that ancestor. The scroll, pre-scroll and
 * fling methods forward to it through setFilterRedundantCalls, and ICustomTabsCallback(type)
 * notifies it and then clears it. A scroll must be started before anything is dispatched;
 * dispatches return false while disabled or when no ancestor is recorded for the type.
 */
package o;

import android.view.View;
import android.view.ViewParent;

public final class setInterpolatedProgress {
  public ViewParent ICustomTabsCallback;
  
  private ViewParent extraCallback;
  
  /**
   * Scratch consumed array, allocated on first need and reused whenever a caller passes no array
   * of its own.
   */
  private int[] onActivityLayout;
  
  /**
   * Enabled flag; it starts false, so nothing is started or dispatched until a caller sets it.
   */
  public boolean onActivityResized;
  
  public final View extraCallbackWithResult;
  
  public setInterpolatedProgress(View view) {
    this.extraCallbackWithResult = view;
  }
  
  public final boolean extraCallback(int axes, int type) {
    // Returns true at once if an ancestor is already recorded for this type, so a repeated start
    // does not walk the hierarchy again.
    if (extraCallback(type))
      return true; 
    if (this.onActivityResized) {
      ViewParent viewParent = this.extraCallbackWithResult.getParent();
      View view = this.extraCallbackWithResult;
      // Walks up the ancestors. The scrolling target always stays the original view, while view
      // tracks the current parent's direct child in the chain and moves up only when the parent is
      // itself a View.
      while (viewParent != null) {
        if (setFilterRedundantCalls.onStartNestedScroll(viewParent, view, this.extraCallbackWithResult, axes, type)) {
          // Only types 0 and 1 are stored. Any other type can still be accepted and return true,
          // but it is not recorded, so later dispatches for it find no ancestor.
          if (type != 0) {
            if (type == 1)
              this.extraCallback = viewParent; 
          } else {
            this.ICustomTabsCallback = viewParent;
          } 
          setFilterRedundantCalls.onNestedScrollAccepted(viewParent, view, this.extraCallbackWithResult, axes, type);
          return true;
        } 
        if (viewParent instanceof View)
          view = (View)viewParent; 
        viewParent = viewParent.getParent();
      } 
    } 
    return false;
  }
  
  public final void ICustomTabsCallback(int type) {
    ViewParent viewParent;
    // Types other than 0 and 1 resolve to no ancestor, so nothing is notified or cleared for them.
    if (type != 0) {
      if (type != 1) {
        viewParent = null;
      } else {
        viewParent = this.extraCallback;
      } 
    } else {
      viewParent = this.ICustomTabsCallback;
    } 
    if (viewParent != null) {
      setFilterRedundantCalls.onStopNestedScroll(viewParent, this.extraCallbackWithResult, type);
      if (type != 0) {
        if (type != 1)
          return; 
        this.extraCallback = null;
        return;
      } 
      this.ICustomTabsCallback = null;
    } 
  }
  
  public final boolean onActivityResized(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
    if (this.onActivityResized) {
      ViewParent viewParent;
      if (type != 0) {
        if (type != 1) {
          viewParent = null;
        } else {
          viewParent = this.extraCallback;
        } 
      } else {
        viewParent = this.ICustomTabsCallback;
      } 
      if (viewParent == null)
        return false; 
      // When all four deltas are zero there is nothing to report: offsetInWindow is zeroed and
      // false is returned without calling the ancestor.
      if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
        int[] consumedArray;
        int startX = 0;
        int startY = 0;
        // Saves the view's window position so the offset afterwards is how far the ancestor moved
        // this view; for example, y going from 300 to 260 gives offsetInWindow[1] = -40.
        if (offsetInWindow != null) {
          this.extraCallbackWithResult.getLocationInWindow(offsetInWindow);
          startX = offsetInWindow[0];
          startY = offsetInWindow[1];
        } 
        // Without a caller array, the scratch array is reset and used, which means the ancestor's
        // consumption values are discarded. A caller's array is passed on without being zeroed.
        if (consumed == null) {
          if (this.onActivityLayout == null)
            this.onActivityLayout = new int[2]; 
          consumedArray = this.onActivityLayout;
          consumedArray[0] = 0;
          consumedArray[1] = 0;
        } else {
          consumedArray = consumed;
        } 
        setFilterRedundantCalls.onNestedScroll(viewParent, this.extraCallbackWithResult, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumedArray);
        if (offsetInWindow != null) {
          this.extraCallbackWithResult.getLocationInWindow(offsetInWindow);
          offsetInWindow[0] = offsetInWindow[0] - startX;
          offsetInWindow[1] = offsetInWindow[1] - startY;
        } 
        // Returns true whenever the scroll was dispatched, however much the ancestor consumed.
        return true;
      } 
      if (offsetInWindow != null) {
        offsetInWindow[0] = 0;
        offsetInWindow[1] = 0;
      } 
    } 
    return false;
  }
  
  public final boolean extraCallback(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
    boolean result = false;
    if (this.onActivityResized) {
      ViewParent viewParent;
      if (type != 0) {
        if (type != 1) {
          viewParent = null;
        } else {
          viewParent = this.extraCallback;
        } 
      } else {
        viewParent = this.ICustomTabsCallback;
      } 
      if (viewParent == null)
        return false; 
      if (dx != 0 || dy != 0) {
        int startX = 0;
        int startY = 0;
        if (offsetInWindow != null) {
          this.extraCallbackWithResult.getLocationInWindow(offsetInWindow);
          startX = offsetInWindow[0];
          startY = offsetInWindow[1];
        } 
        int[] consumedArray = consumed;
        if (consumed == null) {
          if (this.onActivityLayout == null)
            this.onActivityLayout = new int[2]; 
          consumedArray = this.onActivityLayout;
        } 
        // Both kinds of array are zeroed before dispatch, so any nonzero entry afterwards can only
        // have come from the ancestor.
        consumedArray[0] = 0;
        consumedArray[1] = 0;
        setFilterRedundantCalls.onNestedPreScroll(viewParent, this.extraCallbackWithResult, dx, dy, consumedArray, type);
        if (offsetInWindow != null) {
          this.extraCallbackWithResult.getLocationInWindow(offsetInWindow);
          offsetInWindow[0] = offsetInWindow[0] - startX;
          offsetInWindow[1] = offsetInWindow[1] - startY;
        } 
        // True only if the ancestor consumed something; for example, dy 30 with consumed[1] set to
        // 30 gives true, and zero consumption gives false.
        if (consumedArray[0] != 0 || consumedArray[1] != 0)
          result = true; 
        return result;
      } 
      if (offsetInWindow != null) {
        offsetInWindow[0] = 0;
        offsetInWindow[1] = 0;
      } 
      return false;
    } 
    return result;
  }
  
  public final boolean onActivityLayout(float velocityX, float velocityY, boolean consumed) {
    if (this.onActivityResized) {
      // Flings take no type and go only to the type-0 ancestor.
      ViewParent viewParent = this.ICustomTabsCallback;
      if (viewParent != null)
        return setFilterRedundantCalls.onNestedFling(viewParent, this.extraCallbackWithResult, velocityX, velocityY, consumed); 
    } 
    return false;
  }
  
  /**
   * Reports whether an ancestor is recorded for the type; any type other than 0 or 1 always gives
   * false.
   */
  public final boolean extraCallback(int type) {
    ViewParent viewParent;
    if (type != 0) {
      if (type != 1) {
        viewParent = null;
      } else {
        viewParent = this.extraCallback;
      } 
    } else {
      viewParent = this.ICustomTabsCallback;
    } 
    return (viewParent != null);
  }
}
