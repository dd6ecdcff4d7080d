/*
 * Marker interface that adds no members to the inherited callback type.
 */
package o;

public interface AppForegroundCallback extends onAppEnteredForeground.ICustomTabsCallback {}
