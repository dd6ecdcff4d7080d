/*
 * Declares three boolean queries: whether something is ready, enabled or available.
 */
package o;

public interface ExtendedStatus {
    boolean isReady();

    boolean isEnabled();

    boolean isAvailable();
}
