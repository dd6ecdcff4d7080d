/*
 * Empty final implementation of Callbacks.Callback with no members of its own.
 */
package o;

public final class DefaultCallback implements Callbacks.Callback {
}
