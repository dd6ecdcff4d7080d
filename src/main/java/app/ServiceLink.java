/*
 * Marker type that adds nothing to IntentServiceHolder.Listener.
 */
package app;

public interface ServiceLink extends IntentServiceHolder.Listener {
}
