/*
 * Adapts Delivery.Dispatcher by passing each dispatch straight to CallbackUtils.notifyDelivered;
 * the boolean flag plays no part.
 */
package app;

public final class CallbackDispatcher implements Delivery.Dispatcher {
    @Override
    public final void dispatch(Delivery.Callback callback, Delivery delivery, boolean flag) {
        CallbackUtils.notifyDelivered(callback, delivery);
    }
}
