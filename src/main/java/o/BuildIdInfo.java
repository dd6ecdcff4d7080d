/*
 * Placeholder AnalyticsEventLogger in which each of its three methods throws NoSuchMethodError
 * when called, so none of them ever returns a value.
 */
package o;

final class BuildIdInfo implements AnalyticsEventLogger {
  @Override
  public final lambdasetupListener0 onActivityResized() {
    throw new NoSuchMethodError();
  }
  
  @Override
  public final boolean extraCallback() {
    throw new NoSuchMethodError();
  }
  
  @Override
  public final handleBreadcrumb extraCallbackWithResult() {
    throw new NoSuchMethodError();
  }
}
