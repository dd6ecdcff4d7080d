/*
 * Adapts a SuspendHandler into a ValueCollector. emit forwards each value and passes the
 * suspension marker through unchanged; otherwise it returns UserAgentPublisher.INSTANCE and
 * discards the handler's own result.
 */
package o;

public final class ContinuationAdapter<T> implements ValueCollector<T>
{
    private final SuspendHandler<T> delegate;
    
    public ContinuationAdapter(final SuspendHandler<? super T> obj) {
        this.delegate = (SuspendHandler<T>)obj;
    }
    
    @Override
    public final Object emit(final T t, final Resumable<? super UserAgentPublisher> continuation) {
        final Object result = this.delegate.handle(t, continuation);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UserAgentPublisher.INSTANCE;
    }
}
