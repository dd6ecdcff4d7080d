/*
 * Immutable pair of onRestoreInstanceState values, first and second, which every transform
 * rebuilds as a new instance instead of changing. Boolean transforms apply onActivityLayout(flag)
 * to both halves, content transforms touch only the first half, and a setActionBar maps both
 * halves through bar.extraCallback. Several overrides share one private helper and only cast its
 * result to the return type that each interface expects.
 */
package o;

public final class BuiltInsLoaderImpl extends setIntValues {
  /**
   * First half of the pair: the only one changed by content transforms, and the one returned by
   * extraCallbackWithResult().
   */
  public final onRestoreInstanceState extraCallbackWithResult;
  
  /**
   * Second half of the pair, carried over unchanged by every transform that touches one side only.
   */
  public final onRestoreInstanceState onActivityResized;
  
  public BuiltInsLoaderImpl(onRestoreInstanceState first, onRestoreInstanceState second) {
    super();
    createExceptionWithGenericMessage.ICustomTabsCallback(first, "");
    createExceptionWithGenericMessage.ICustomTabsCallback(second, "");
    this.extraCallbackWithResult = first;
    this.onActivityResized = second;
  }
  
  @Override
  public final setIntValues ICustomTabsCallback(onRestoreInstanceState state) {
    createExceptionWithGenericMessage.ICustomTabsCallback(state, "");
    // Replaces only the first half; the second half is reused as is, so this call never touches
    // it.
    return (setIntValues)new BuiltInsLoaderImpl(state, this.onActivityResized);
  }
  
  @Override
  public final getFragmentManager extraCallback(setActionBar bar) {
    return (getFragmentManager)onActivityResized(bar);
  }
  
  @Override
  public final getFragmentManager extraCallback(boolean flag) {
    // Both halves get the same flag, which keeps the pair consistent; onActivityLayout(boolean)
    // does the same work under a different return type.
    return (getFragmentManager)new BuiltInsLoaderImpl(this.extraCallbackWithResult.onActivityLayout(flag), this.onActivityResized.onActivityLayout(flag));
  }
  
  @Override
  public final getFragmentManager extraCallbackWithResult(onProvideAssistContent content) {
    createExceptionWithGenericMessage.ICustomTabsCallback(content, "");
    return (getFragmentManager)(onRestoreInstanceState)new BuiltInsLoaderImpl(this.extraCallbackWithResult.ICustomTabsCallback(content), this.onActivityResized);
  }
  
  @Override
  protected final onRestoreInstanceState extraCallbackWithResult() {
    return this.extraCallbackWithResult;
  }
  
  @Override
  public final onRestoreInstanceState extraCallbackWithResult(setActionBar bar) {
    return (onRestoreInstanceState)onActivityResized(bar);
  }
  
  @Override
  public final getApplication onActivityLayout(setActionBar bar) {
    return (getApplication)onActivityResized(bar);
  }
  
  @Override
  public final onRestoreInstanceState onActivityLayout(boolean flag) {
    return (onRestoreInstanceState)new BuiltInsLoaderImpl(this.extraCallbackWithResult.onActivityLayout(flag), this.onActivityResized.onActivityLayout(flag));
  }
  
  @Override
  public final onRestoreInstanceState ICustomTabsCallback(onProvideAssistContent content) {
    createExceptionWithGenericMessage.ICustomTabsCallback(content, "");
    return (onRestoreInstanceState)new BuiltInsLoaderImpl(this.extraCallbackWithResult.ICustomTabsCallback(content), this.onActivityResized);
  }
  
  /**
   * Maps both halves through bar.extraCallback, first and then second, and casts each result back
   * to onRestoreInstanceState; a result of any other type fails with ClassCastException.
   */
  private final BuiltInsLoaderImpl onActivityResized(setActionBar bar) {
    createExceptionWithGenericMessage.ICustomTabsCallback(bar, "");
    getApplication firstApplication = bar.extraCallback((dismissDialog)this.extraCallbackWithResult);
    createExceptionWithGenericMessage.onActivityLayout(firstApplication, "");
    onRestoreInstanceState firstState = (onRestoreInstanceState)firstApplication;
    getApplication secondApplication = bar.extraCallback((dismissDialog)this.onActivityResized);
    createExceptionWithGenericMessage.onActivityLayout(secondApplication, "");
    onRestoreInstanceState secondState = (onRestoreInstanceState)secondApplication;
    return new BuiltInsLoaderImpl(firstState, secondState);
  }
}
