package app;

/**
 * Handed to AlertMessageManager by the screen that shows the alerts. The manager keeps it but calls
 * nothing on it.
 */
public interface AlertEvents {
}
