/*
 * A final subclass of lambdacallListeners0 that adds no members.
 */
package o;

public final class CallListenersVariant extends lambdacallListeners0 {
}
