/*
 * Builds a graph of InstanceProvider objects from one Context so that the two accessor overrides
 * in Impl can hand out the finished objects. Builder stores the Context, and its no-argument
 * ICustomTabsCallback method constructs Impl. The Impl constructor wires every provider in
 * dependency order, passing each one the providers created before it. The Context has to be set on
 * the Builder first, otherwise building throws IllegalStateException.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

final class setInsetTop {
  /**
   * Holds the provider graph; every field is assigned once in the private constructor and only
   * read by the two accessor overrides.
   */
  static final class Impl extends setCheckedIconMargin {
    private final setInsetTop.Impl self = this;
    
    private InstanceProvider<Executor> ICustomTabsCallback;
    
    private InstanceProvider<Context> extraCallback;
    
    /**
     * These three providers are raw-typed, so the constructor casts freely when passing them on.
     */
    private InstanceProvider context;
    
    private InstanceProvider metric;
    
    private InstanceProvider event;
    
    private InstanceProvider<String> size;
    
    private InstanceProvider<setCloseIconVisible> extraCallbackWithResult;
    
    private InstanceProvider<setChipIconSize> chipBackgroundProvider;
    
    private InstanceProvider<setCloseIconEnabledResource> closeIconEnabledProvider;
    
    private InstanceProvider<setCheckedIconEnabledResource> checkedIconProvider;
    
    private InstanceProvider<setChipIconSizeResource> onPopupWindowBehindKeyboard;
    
    private InstanceProvider<setChipStrokeWidthResource> chipTextProvider;
    
    private InstanceProvider<setCheckedIconGravity> onMinimized;
    
    /**
     * The byte argument is ignored; construction simply delegates to the private constructor.
     */
    Impl(Context context, byte marker) {
      this(context);
    }
    
    private Impl(Context context) {
      this.ICustomTabsCallback = new setButtonTintList<>(setRippleColorResource.ICustomTabsCallback.onActivityLayout);
      // The Context is checked here, after the executor provider exists but before anything
      // captures it, so a null fails with NullPointerException instead of being stored in a
      // provider.
      if (context == null)
        throw new NullPointerException("instance cannot be null"); 
      this.extraCallback = new setCenterIfNoTextEnabled<>(context);
      // Combines the Context provider with two static providers; the metric and event providers
      // below depend on this one or on the Context provider.
      this.context = new setDragged(this.extraCallback, setSelection.extraCallbackWithResult.extraCallback, SmoothCalendarLayoutManager.onActivityLayout.extraCallback);
      setButtonIconTintMode mode = new setButtonIconTintMode(this.extraCallback, this.context);
      this.metric = new setButtonTintList<>(mode);
      this.event = new setCircularRevealScrimColor(this.extraCallback, setCloseIconSizeResource.extraCallbackWithResult.extraCallback, setCloseIconTint.extraCallback.onActivityLayout);
      this.size = new setButtonTintList<>(new setCloseIconSize(this.extraCallback));
      // Needs event and size already assigned, which is why those two are created first; this
      // provider is then passed into most of the later ones.
      this.extraCallbackWithResult = new setButtonTintList<>(new setChipSpacing(setSelection.extraCallbackWithResult.extraCallback, SmoothCalendarLayoutManager.onActivityLayout.extraCallback, setCloseIconStartPadding.ICustomTabsCallback.onActivityLayout, this.event, this.size));
      this.chipBackgroundProvider = new setChipBackgroundColor(setSelection.extraCallbackWithResult.extraCallback);
      // The raw cast lets the typed setCloseIconVisible provider be passed where an untyped
      // InstanceProvider is expected.
      this.closeIconEnabledProvider = new setChipEndPaddingResource(this.extraCallback, (InstanceProvider)this.extraCallbackWithResult, this.chipBackgroundProvider, SmoothCalendarLayoutManager.onActivityLayout.extraCallback);
      this.checkedIconProvider = new setCheckedIconVisible(this.ICustomTabsCallback, this.metric, this.closeIconEnabledProvider, this.extraCallbackWithResult, this.extraCallbackWithResult);
      this.onPopupWindowBehindKeyboard = new setChipText(this.extraCallback, this.metric, (InstanceProvider)this.extraCallbackWithResult, this.closeIconEnabledProvider, this.ICustomTabsCallback, (InstanceProvider)this.extraCallbackWithResult, setSelection.extraCallbackWithResult.extraCallback, SmoothCalendarLayoutManager.onActivityLayout.extraCallback, (InstanceProvider)this.extraCallbackWithResult);
      this.chipTextProvider = new setChipTextResource(this.ICustomTabsCallback, (InstanceProvider)this.extraCallbackWithResult, this.closeIconEnabledProvider, (InstanceProvider)this.extraCallbackWithResult);
      // Created last because it consumes checkedIconProvider, onPopupWindowBehindKeyboard and
      // chipTextProvider, so moving it earlier would hand it null providers.
      this.onMinimized = new setButtonTintList<>(new setCardForegroundColor(setSelection.extraCallbackWithResult.extraCallback, SmoothCalendarLayoutManager.onActivityLayout.extraCallback, (InstanceProvider)this.checkedIconProvider, this.onPopupWindowBehindKeyboard, this.chipTextProvider));
    }
    
    @Override
    final setCheckedIconGravity extraCallbackWithResult() {
      // Resolves the final provider in the chain, which in turn asks all of its upstream providers
      // for their values.
      return (setCheckedIconGravity)this.onMinimized.get();
    }
    
    @Override
    final setCloseIconEndPaddingResource extraCallback() {
      // Reads the same provider that most of the graph above depends on, cast to the declared
      // return type.
      return (setCloseIconEndPaddingResource)this.extraCallbackWithResult.get();
    }
  }
  
  static final class Builder implements setCheckedIconMargin.ICustomTabsCallback {
    private Context ICustomTabsCallback;
    
    private Builder() {}
    
    /**
     * The byte argument is unused; this constructor only calls the private one.
     */
    Builder(byte marker) {
      this();
    }
    
    @Override
    public final setCheckedIconMargin ICustomTabsCallback() {
      // A null Context is caught here, so the IllegalStateException message becomes
      // "android.content.Context must be set" and Impl's own null check is never reached by this
      // path.
      if (this.ICustomTabsCallback != null)
        return new setInsetTop.Impl(this.ICustomTabsCallback, (byte)0); 
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(Context.class.getCanonicalName());
      stringBuilder.append(" must be set");
      throw new IllegalStateException(stringBuilder.toString());
    }
    
    @Override
    public final setCheckedIconMargin.ICustomTabsCallback onActivityLayout(Context context) {
      // Accepts null without complaint and returns this for chaining; the null is rejected later,
      // at build time.
      this.ICustomTabsCallback = context;
      return this;
    }
  }
}
