/*
 * Declares no members of its own and only extends the inherited callback type.
 */
package o;

public interface AppForegroundListener extends onAppEnteredForeground.ICustomTabsCallback {}
