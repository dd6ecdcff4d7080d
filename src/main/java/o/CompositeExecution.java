/*
 * Completion whose listeners are queued with the default executor, each wrapped with this
 * completion, and dispatched with a null value when flush is called.
 */
package o;

public final class CompositeExecution extends Completion {
    private final ListenerQueue queue = new ListenerQueue();

    @Override
    public final Completion addListener(CompletionListener listener) {
        this.queue.add(ListenerExecutors.DEFAULT, new ListenerEntry(this, listener));
        return this;
    }

    public final void flush() {
        this.queue.dispatch((Object) null);
    }

    CompositeExecution() {
    }
}
