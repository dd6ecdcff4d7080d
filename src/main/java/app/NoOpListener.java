/*
 * Implements ChangeNotifier.Listener without overriding anything, so every callback keeps the
 * interface's default behavior.
 */
package app;

public final class NoOpListener implements ChangeNotifier.Listener {
}
