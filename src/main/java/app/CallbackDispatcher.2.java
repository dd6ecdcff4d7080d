/*
 * Receives payloads as a listener and passes each one, wrapped in a DispatchTask together with
 * this dispatcher, to the executor. The work then runs wherever the executor chooses, not on the
 * caller's thread.
 */
package app;

import java.util.concurrent.Executor;

final class CallbackDispatcher implements PayloadListener {
    private final Executor executor;
    private final DispatchCallback callback;
    private final DispatchStore store;

    @Override // app.PayloadListener
    public final void onPayload(Payload payload) {
        DispatchTask task = new DispatchTask(this, payload);
        executor.execute(task);
    }

    /**
     * Static accessor that lets the task reach the store; getCallback below does the same for the
     * callback.
     */
    static DispatchStore getStore(CallbackDispatcher dispatcher) {
        return dispatcher.store;
    }

    static DispatchCallback getCallback(CallbackDispatcher dispatcher) {
        return dispatcher.callback;
    }

    public CallbackDispatcher(Executor executor, DispatchCallback callback, DispatchStore store) {
        this.executor = executor;
        this.callback = callback;
        this.store = store;
    }
}
