/*
 * Factory that builds an AppBarLayoutBaseBehavior from a name, a format and a T-to-bytes
 * converter.
 */
package o;

public interface AppBarLayoutScrollingViewBehavior {
    <T> AppBarLayoutBaseBehavior<T> extraCallbackWithResult(String name, setStatusBarForeground format, AppBarLayoutBehavior<T, byte[]> appBarLayoutBehavior);
}
