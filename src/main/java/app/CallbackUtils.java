/*
 * Static helpers that each call exactly one method on a Delivery.Callback, such as onStarted,
 * onFinished or onDelivered, and do nothing else; the class's static initializer reads
 * Delivery.Dispatcher.DEFAULT before any helper can run.
 */
package app;

public final class CallbackUtils {

    static {
        // Forces initialization of the default dispatcher.
        Delivery.Dispatcher defaultDispatcher = Delivery.Dispatcher.DEFAULT;
    }

    public static void notifyFinished(Delivery.Callback callback) {
        callback.onFinished();
    }

    public static void notifyStarted(Delivery.Callback callback) {
        callback.onStarted();
    }

    public static void notifyDelivered(Delivery.Callback callback, Delivery delivery) {
        callback.onDelivered();
    }
}
