/*
 * Base ByteSource that forwards reads, timeout and close to one wrapped source, so subclasses
 * override only the calls they need to change.
 */
package common;

import java.io.IOException;

public abstract class DelegatingSource implements ByteSource {
    private final ByteSource delegate;

    public DelegatingSource(ByteSource delegate) {
        NullChecks.checkParameter(delegate, "");
        this.delegate = delegate;
    }

    /**
     * Exposes the wrapped source so subclasses can reach it directly.
     */
    public final ByteSource getDelegate() {
        return this.delegate;
    }

    @Override // common.ByteSource
    public long read(DataBuffer sink, long byteCount) {
        NullChecks.checkParameter(sink, "");
        // The return value is passed through unchanged from the delegate.
        return this.delegate.read(sink, byteCount);
    }

    @Override // common.ByteSource
    public final IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.delegate.close();
    }

    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
