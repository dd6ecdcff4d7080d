/*
 * Marker interface that only extends onAppEnteredForeground.ICustomTabsCallback.
 */
package o;

public interface AppStartTraceExternalSyntheticLambda1 extends onAppEnteredForeground.ICustomTabsCallback {
}
