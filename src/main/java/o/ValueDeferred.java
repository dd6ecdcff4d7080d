/*
 * A deferred value backed by a completion job. complete stores a result, completeExceptionally
 * wraps the throwable in a FailureState, and await suspends until either has happened. Both
 * completion calls report the outcome of tryComplete.
 */
package o;

public final class ValueDeferred<T> extends CompletionJob implements CompletableValue<T> {
    public ValueDeferred(ParentJob parent) {
        super(true);
        // Links this job to the given parent during construction.
        initParent(parent);
    }

    @Override
    public final T getCompleted() {
        return (T) completedValue();
    }

    @Override
    public final boolean complete(T value) {
        return tryComplete(value);
    }

    @Override
    public final boolean completeExceptionally(Throwable th) {
        return tryComplete(new FailureState(th));
    }

    @Override
    public final Object await(Resumable<? super T> continuation) {
        // The result is returned as is, whether it is a value or the suspension marker.
        Object result = awaitValue(continuation);
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }
}
