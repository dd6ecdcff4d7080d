/*
 * Declares two boolean queries: whether something is enabled and whether it is available.
 */
package o;

public interface BasicStatus {
    boolean isEnabled();

    boolean isAvailable();
}
