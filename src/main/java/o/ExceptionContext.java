/*
 * Pairs a throwable with an execution context. The exception is readable through the public field,
 * while plus, minusKey, get and fold all forward to the delegate.
 */
package o;

public final class ExceptionContext implements ExecutionContext {
    public final Throwable exception;
    private final ExecutionContext delegate;

    public ExceptionContext(Throwable exception, ExecutionContext delegate) {
        this.exception = exception;
        this.delegate = delegate;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        // Returns only the delegate's result, so the combined context no longer carries this
        // wrapper or its exception.
        return this.delegate.plus(context);
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public final <R> R fold(R initial, Accumulator<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        return this.delegate.fold(initial, operation);
    }
}
