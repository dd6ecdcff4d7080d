/*
 * Callback implementation with no members of its own, so it has only what Callbacks.Callback
 * provides.
 */
package o;

public final class NoOpCallback implements Callbacks.Callback {
}
