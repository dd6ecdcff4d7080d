package o;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a fixed graph of providers once per instance. Each field is made from fields assigned
 * above it, so moving an assignment earlier would hand a null provider to its consumer.
 */
final class setInsetTop {
  static final class Impl extends setCheckedIconMargin {
    private final setInsetTop.Impl self = this;
    
    private TraceMetric1<Executor> ICustomTabsCallback;
    
    private TraceMetric1<Context> extraCallback;
    
    private TraceMetric1 context;
    
    private TraceMetric1 metric;
    
    private TraceMetric1 event;
    
    private TraceMetric1<String> size;
    
    private TraceMetric1<setCloseIconVisible> extraCallbackWithResult;
    
    private TraceMetric1<setChipIconSize> chipBackgroundProvider;
    
    private TraceMetric1<setCloseIconEnabledResource> closeIconEnabledProvider;
    
    private TraceMetric1<setCheckedIconEnabledResource> checkedIconProvider;
    
    private TraceMetric1<setChipIconSizeResource> onPopupWindowBehindKeyboard;
    
    private TraceMetric1<setChipStrokeWidthResource> chipTextProvider;
    
    private TraceMetric1<setCheckedIconGravity> onMinimized;
    
    /**
     * The byte argument is ignored; this overload only lets Builder reach the private constructor.
     */
    Impl(Context context, byte marker) {
      this(context);
    }
    
    private Impl(Context context) {
      // Set before the null check because it does not use the context.
      this.ICustomTabsCallback = new setButtonTintList<>(setRippleColorResource.ICustomTabsCallback.onActivityLayout);
      // Rejects a null context before any provider captures it.
      if (context == null)
        throw new NullPointerException("instance cannot be null"); 
      this.extraCallback = new setCenterIfNoTextEnabled<>(context);
      this.context = new setDragged(this.extraCallback, setSelection.extraCallbackWithResult.extraCallback, SmoothCalendarLayoutManager.onActivityLayout.extraCallback);
      setButtonIconTintMode mode = new setButtonIconTintMode(this.extraCallback, this.context);
      this.metric = new setButtonTintList<>(mode);
      this.event = new setCircularRevealScrimColor(this.extraCallback, setCloseIconSizeResource.extraCallbackWithResult.extraCallback, setCloseIconTint.extraCallback.onActivityLayout);
      this.size = new setButtonTintList<>(new setCloseIconSize(this.extraCallback));
      // extraCallback() reads this provider directly, and several later providers receive it, some
      // more than once.
      this.extraCallbackWithResult = new setButtonTintList<>(new setChipSpacing(setSelection.extraCallbackWithResult.extraCallback, SmoothCalendarLayoutManager.onActivityLayout.extraCallback, setCloseIconStartPadding.ICustomTabsCallback.onActivityLayout, this.event, this.size));
      this.chipBackgroundProvider = new setChipBackgroundColor(setSelection.extraCallbackWithResult.extraCallback);
      this.closeIconEnabledProvider = new setChipEndPaddingResource(this.extraCallback, (TraceMetric1)this.extraCallbackWithResult, this.chipBackgroundProvider, SmoothCalendarLayoutManager.onActivityLayout.extraCallback);
      this.checkedIconProvider = new setCheckedIconVisible(this.ICustomTabsCallback, this.metric, this.closeIconEnabledProvider, this.extraCallbackWithResult, this.extraCallbackWithResult);
      this.onPopupWindowBehindKeyboard = new setChipText(this.extraCallback, this.metric, (TraceMetric1)this.extraCallbackWithResult, this.closeIconEnabledProvider, this.ICustomTabsCallback, (TraceMetric1)this.extraCallbackWithResult, setSelection.extraCallbackWithResult.extraCallback, SmoothCalendarLayoutManager.onActivityLayout.extraCallback, (TraceMetric1)this.extraCallbackWithResult);
      this.chipTextProvider = new setChipTextResource(this.ICustomTabsCallback, (TraceMetric1)this.extraCallbackWithResult, this.closeIconEnabledProvider, (TraceMetric1)this.extraCallbackWithResult);
      // Last step: it needs checkedIconProvider, onPopupWindowBehindKeyboard and chipTextProvider,
      // so it must stay after all three.
      this.onMinimized = new setButtonTintList<>(new setCardForegroundColor(setSelection.extraCallbackWithResult.extraCallback, SmoothCalendarLayoutManager.onActivityLayout.extraCallback, (TraceMetric1)this.checkedIconProvider, this.onPopupWindowBehindKeyboard, this.chipTextProvider));
    }
    
    @Override
    final setCheckedIconGravity extraCallbackWithResult() {
      return (setCheckedIconGravity)this.onMinimized.get();
    }
    
    @Override
    final setCloseIconEndPaddingResource extraCallback() {
      return (setCloseIconEndPaddingResource)this.extraCallbackWithResult.get();
    }
  }
  
  /**
   * Only the context can be configured. Building fails until onActivityLayout has been given a
   * non-null one.
   */
  static final class Builder implements setCheckedIconMargin.ICustomTabsCallback {
    private Context ICustomTabsCallback;
    
    private Builder() {}
    
    Builder(byte marker) {
      this();
    }
    
    @Override
    public final setCheckedIconMargin ICustomTabsCallback() {
      // A missing or null context ends in IllegalStateException with the message
      // "android.content.Context must be set".
      if (this.ICustomTabsCallback != null)
        return new setInsetTop.Impl(this.ICustomTabsCallback, (byte)0); 
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(Context.class.getCanonicalName());
      stringBuilder.append(" must be set");
      throw new IllegalStateException(stringBuilder.toString());
    }
    
    @Override
    public final setCheckedIconMargin.ICustomTabsCallback onActivityLayout(Context context) {
      // Accepts null here, since the check happens only when building. Returns this so calls can
      // be chained.
      this.ICustomTabsCallback = context;
      return this;
    }
  }
}
