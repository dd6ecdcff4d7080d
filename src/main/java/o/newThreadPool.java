/*
 * Wraps another setComposerLabel so that nulls are handled before delegation. Reading returns
 * nextNull when the next token is NULL, and writing emits nullValue for a null value. Every other
 * value goes to the wrapped delegate in both directions.
 */
package o;

public final class newThreadPool<T> extends setComposerLabel<T> {
    private final setComposerLabel<T> delegate;

    public newThreadPool(setComposerLabel<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T fromJson(setSdkPlatform reader) {
        if (reader.peek() != setSdkPlatform.Token.NULL) {
            return this.delegate.fromJson(reader);
        }
        return reader.nextNull();
    }

    @Override
    public final void toJson(setTopic writer, T value) {
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.delegate);
        sb.append(".nullSafe()");
        return sb.toString();
    }
}
