/*
 * Buffers writes in memory and forwards them to a wrapped DataSink. Every write method first
 * checks the closed flag, appends to the DataBuffer, then calls emitCompleteSegments, which passes
 * on only the bytes the buffer counts as complete segments and leaves the rest buffered. flush
 * pushes whatever remains and then flushes the sink; close does the same push, closes the sink and
 * sets the flag, after which every write, emit and flush call throws IllegalStateException.
 */
package app;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedDataSink {
    /**
     * Set only by close; once true it stays true, and later close calls do nothing.
     */
    private boolean closed;
    private DataSink sink;
    /**
     * Holds bytes not yet handed to the sink; getBuffer exposes this same object.
     */
    private DataBuffer buffer = new DataBuffer();

    public RealBufferedSink(DataSink sink) {
        NullChecks.checkParameterNotNull(sink, "");
        this.sink = sink;
    }

    @Override
    public final DataBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final SinkTimeout timeout() {
        // Delegates to the wrapped sink, so this wrapper has no timeout of its own.
        return this.sink.timeout();
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        NullChecks.checkParameterNotNull(byteBuffer, "");
        if (!this.closed) {
            // Returns the count reported by the buffer, not how much reached the sink.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final void writeBuffer(DataBuffer source, long byteCount) {
        NullChecks.checkParameterNotNull(source, "");
        if (!this.closed) {
            // Moves byteCount bytes from source into this buffer before emitting.
            this.buffer.writeBuffer(source, byteCount);
            emitCompleteSegments();
            return;
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeByteSequence(ByteSequence byteSequence) {
        NullChecks.checkParameterNotNull(byteSequence, "");
        if (!this.closed) {
            DataBuffer target = this.buffer;
            NullChecks.checkParameterNotNull(byteSequence, "");
            // Copies the whole sequence, from offset 0 up to its size, into the buffer.
            byteSequence.writeTo(target, 0, byteSequence.size());
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeUtf8(String str) {
        NullChecks.checkParameterNotNull(str, "");
        if (!this.closed) {
            DataBuffer target = this.buffer;
            NullChecks.checkParameterNotNull(str, "");
            // Encodes the full string, range 0 to its length, same as writeUtf8Range over the
            // whole string.
            target.writeUtf8Range(str, 0, str.length());
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeUtf8Range(String str, int beginIndex, int endIndex) {
        NullChecks.checkParameterNotNull(str, "");
        if (!this.closed) {
            this.buffer.writeUtf8Range(str, beginIndex, endIndex);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeBytes(byte[] bytes) {
        NullChecks.checkParameterNotNull(bytes, "");
        if (!this.closed) {
            DataBuffer target = this.buffer;
            NullChecks.checkParameterNotNull(bytes, "");
            target.writeBytesRange(bytes, 0, bytes.length);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeBytesRange(byte[] bytes, int offset, int length) {
        NullChecks.checkParameterNotNull(bytes, "");
        if (!this.closed) {
            this.buffer.writeBytesRange(bytes, offset, length);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeByte(int value) {
        if (!this.closed) {
            this.buffer.writeByte(value);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeShort(int value) {
        if (!this.closed) {
            this.buffer.writeShort(value);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeInt(int value) {
        if (!this.closed) {
            this.buffer.writeInt(value);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeLong(long value) {
        if (!this.closed) {
            this.buffer.writeLong(value);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink writeDecimalLong(long value) {
        if (!this.closed) {
            this.buffer.writeDecimalLong(value);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final BufferedDataSink emitCompleteSegments() {
        if (!this.closed) {
            // When the buffer reports 0 complete-segment bytes, the sink is not called and
            // everything stays buffered until more writes, flush or close.
            long byteCount = this.buffer.completeSegmentByteCount();
            if (byteCount > 0) {
                this.sink.writeBuffer(this.buffer, byteCount);
            }
            // Returns this so write calls can be chained.
            return this;
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            // Skips the write when the buffer is empty but still flushes the sink.
            if (this.buffer.size > 0) {
                DataSink target = this.sink;
                DataBuffer source = this.buffer;
                target.writeBuffer(source, source.size);
            }
            this.sink.flush();
            return;
        }
        throw new IllegalStateException(new String("closed").toString());
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // Keeps the first error only: if both the final write and sink.close throw, the write
            // error is rethrown and the close error dropped.
            Throwable failure = null;
            try {
                if (this.buffer.size > 0) {
                    DataSink target = this.sink;
                    DataBuffer source = this.buffer;
                    target.writeBuffer(source, source.size);
                }
            } catch (Throwable writeError) {
                failure = writeError;
            }
            try {
                // Runs even when the final write failed, since that failure was caught above.
                this.sink.close();
            } catch (Throwable closeError) {
                if (failure == null) {
                    failure = closeError;
                }
            }
            // Set before rethrowing, so a failed close still leaves this wrapper closed and a
            // second close returns quietly.
            this.closed = true;
            if (failure == null) {
                return;
            }
            throw sneakyThrow(failure);
        }
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
