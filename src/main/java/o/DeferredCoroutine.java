/*
 * Result holder that delegates both reading and awaiting its value to inherited methods, and
 * always passes true as the superclass's middle constructor flag.
 */
package o;

class DeferredCoroutine<T> extends setTurnScreenOn<T> implements setPathPermissions<T> {
    public DeferredCoroutine(lambdagetFetchHandler0 context, boolean active) {
        super(context, true, active);
    }

    @Override
    public final T onActivityResized() {
        // Unchecked cast, so a mismatched type shows up only where the caller uses T.
        return (T) asBinder();
    }

    @Override
    public final Object extraCallbackWithResult(notifyRCInstances<? super T> continuation) {
        Object result = onActivityLayout((notifyRCInstances) continuation);
        registerRolloutsStateSubscriber suspended = registerRolloutsStateSubscriber.COROUTINE_SUSPENDED;
        return result;
    }
}
