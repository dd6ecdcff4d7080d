/*
 * Static helpers that take an onRestoreInstanceState out of a getApplication's onMinimized value.
 * A setPropertyName is unwrapped through one of its two fields, ICustomTabsCallback_3 or
 * onActivityResized. A value that is already an onRestoreInstanceState is returned as is. Any
 * other value, null included, throws DefaultUserAgentPublisherExternalSyntheticLambda0.
 */
package o;

public final class setIntent {
  public static final onRestoreInstanceState onActivityLayout(getApplication application) {
    createExceptionWithGenericMessage.ICustomTabsCallback(application, "");
    getFragmentManager manager = application.onMinimized();
    if (manager instanceof setPropertyName)
      return ((setPropertyName)manager).ICustomTabsCallback_3; 
    if (manager instanceof onRestoreInstanceState)
      return (onRestoreInstanceState)manager; 
    throw new DefaultUserAgentPublisherExternalSyntheticLambda0();
  }
  
  public static final onRestoreInstanceState extraCallbackWithResult(getApplication application) {
    createExceptionWithGenericMessage.ICustomTabsCallback(application, "");
    getFragmentManager manager = application.onMinimized();
    if (manager instanceof setPropertyName)
      return ((setPropertyName)manager).onActivityResized; 
    if (manager instanceof onRestoreInstanceState)
      return (onRestoreInstanceState)manager; 
    throw new DefaultUserAgentPublisherExternalSyntheticLambda0();
  }
}
