/*
 * Wraps a delegate reader so that the delegate consumes the input while the caller receives a
 * constant. resolve and contextualize pass through to the delegate only when it implements the
 * matching interface.
 */
package app;

// Reads through the delegate but always yields the fixed value.
public final class RemoteResource extends ValueReader<Object> implements ContextualReader, ResolvableReader {
    private final Object value;
    private final ValueReader<?> delegate;

    public RemoteResource(Object value, ValueReader<?> delegate) {
        Checks.checkNotNullParameter(value, "");
        Checks.checkNotNullParameter(delegate, "");
        this.value = value;
        this.delegate = delegate;
    }

    @Override
    public final void resolve(ReadContext context) {
        ValueReader<?> reader = this.delegate;
        if (reader instanceof ResolvableReader) {
            ((ResolvableReader) reader).resolve(context);
        }
    }

    @Override
    public final Object read(TokenSource source, ReadContext context) {
        Checks.checkNotNullParameter(source, "");
        Checks.checkNotNullParameter(context, "");
        // The delegate's result is discarded, but whatever tokens it reads from the source are
        // still consumed.
        this.delegate.read(source, context);
        return this.value;
    }

    @Override
    public final ValueReader<?> contextualize(ReadContext context, PropertyInfo property) {
        ValueReader<?> reader = this.delegate;
        // A contextualized delegate gets a fresh wrapper holding the same constant. A delegate
        // without context support leaves this instance as it is.
        if (reader instanceof ContextualReader) {
            ValueReader contextual = ((ContextualReader) reader).contextualize(context, property);
            Checks.checkNotNullValue(contextual, "");
            Object obj = this.value;
            Checks.checkNotNullParameter(contextual, "");
            Checks.checkNotNullParameter(obj, "");
            return new RemoteResource(obj, contextual);
        }
        return this;
    }
}
