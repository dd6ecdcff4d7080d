/*
 * Forwards every onRestoreInstanceState query to the delegate returned by the abstract no-argument
 * extraCallbackWithResult. Applying a setActionBar produces a rewrapped copy instead: both
 * overloads go through extraCallbackWithResult(setActionBar), which applies the bar to the
 * delegate, and the subclass's ICustomTabsCallback then wraps the result.
 */
package o;

import java.util.List;

public abstract class setIntValues extends onRestoreInstanceState {
  @Override
  public getFragmentManager extraCallback(setActionBar actionBar) {
    // The rewrapped state must also be a getFragmentManager, otherwise this cast throws
    // ClassCastException.
    return (getFragmentManager)extraCallbackWithResult(actionBar);
  }
  
  @Override
  public getApplication onActivityLayout(setActionBar actionBar) {
    return (getApplication)extraCallbackWithResult(actionBar);
  }
  
  @Override
  public final requestShowKeyboardShortcuts onNavigationEvent() {
    return extraCallbackWithResult().onNavigationEvent();
  }
  
  @Override
  public final List<onPerformDirectAction> getItems() {
    return extraCallbackWithResult().getItems();
  }
  
  @Override
  public boolean isValid() {
    return extraCallbackWithResult().isValid();
  }
  
  @Override
  public final PagerActivityExternalSyntheticLambda0 ICustomTabsCallback() {
    return extraCallbackWithResult().ICustomTabsCallback();
  }
  
  @Override
  public onProvideAssistContent getDescription() {
    return extraCallbackWithResult().getDescription();
  }
  
  protected abstract onRestoreInstanceState extraCallbackWithResult();
  
  public abstract setIntValues ICustomTabsCallback(onRestoreInstanceState state);
  
  /**
   * Both createExceptionWithGenericMessage calls receive an empty string, first with the bar and
   * then with the result. The delegate is cast to dismissDialog for the call, and the result is
   * cast to onRestoreInstanceState before wrapping, so a result of any other type throws
   * ClassCastException.
   */
  public onRestoreInstanceState extraCallbackWithResult(setActionBar actionBar) {
    createExceptionWithGenericMessage.ICustomTabsCallback(actionBar, "");
    getApplication application = actionBar.extraCallback((dismissDialog)extraCallbackWithResult());
    createExceptionWithGenericMessage.onActivityLayout(application, "");
    return ICustomTabsCallback((onRestoreInstanceState)application);
  }
}
