/*
 * Marks messaging callbacks under a single named interface.
 */
package app;

public interface FcmMessagingLifecycle extends MessagingCallbacks {
}
