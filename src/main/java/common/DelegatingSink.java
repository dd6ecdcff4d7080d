/*
 * Base ByteSink that forwards every write, flush, timeout and close to one wrapped sink, so
 * subclasses override only the calls they need to change.
 */
package common;

public abstract class DelegatingSink implements ByteSink {
    private final ByteSink delegate;

    public DelegatingSink(ByteSink delegate) {
        // A null delegate is rejected at construction, so later calls never check it again.
        NullChecks.checkParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override // common.ByteSink
    public void write(DataBuffer source, long byteCount) {
        NullChecks.checkParameter(source, "");
        this.delegate.write(source, byteCount);
    }

    @Override // common.ByteSink, java.io.Flushable
    public void flush() {
        this.delegate.flush();
    }

    @Override // common.ByteSink
    public final IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        this.delegate.close();
    }

    public String toString() {
        // A subclass named Foo wrapping sink S prints as "Foo(S)".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
