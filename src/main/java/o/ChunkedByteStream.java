/*
 * Collects written bytes in a chain of arrays instead of reallocating one array. When the current
 * buffer fills, it moves to completedBuffers and a new buffer is allocated, while completedLength
 * keeps the total size of the moved arrays. Bytes can be appended one at a time, as big-endian 16-
 * or 24-bit values, or as runs. toByteArray joins the completed arrays with the first count bytes
 * of the current buffer.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedList;

public final class ChunkedByteStream extends OutputStream implements ImageLoader2.extraCallbackWithResult {
    /**
     * Number of bytes used in buffer, which is also the index where the next byte goes.
     */
    public int count;
    public byte[] buffer;
    /**
     * Sum of the full lengths of the arrays in completedBuffers; toByteArray copies each of those
     * arrays whole.
     */
    public int completedLength;
    public final LinkedList<byte[]> completedBuffers = new LinkedList<>();
    public final ImageLoader2 loader;
    private static byte[] EMPTY = new byte[0];

    private ChunkedByteStream(ImageLoader2 loader, int initialSize) {
        this.loader = loader;
        // Without a loader the first buffer is capped at 131072 bytes, so new
        // ChunkedByteStream(200000) starts with 131072; with a loader the array comes from
        // loader.extraCallbackWithResult(2).
        this.buffer = loader == null ? new byte[initialSize > 131072 ? 131072 : initialSize] : loader.extraCallbackWithResult(2);
    }

    /**
     * Used by wrap: writing continues in the given array after position, and it expands like any
     * other buffer once that array is full.
     */
    private ChunkedByteStream(byte[] buffer, int position) {
        this.loader = null;
        this.buffer = buffer;
        this.count = position;
    }

    public ChunkedByteStream() {
        this((ImageLoader2) null);
    }

    public ChunkedByteStream(ImageLoader2 loader) {
        this(loader, 500);
    }

    public ChunkedByteStream(int initialSize) {
        this((ImageLoader2) null, initialSize);
    }

    @Override
    public final void write(byte[] buf, int pos, int len) {
        while (true) {
            // Fills whatever room is left and expands only while bytes remain; e.g. a 500-byte
            // buffer with count 490 and len 30 copies 10 bytes, expands, then copies the other 20.
            int toCopy = Math.min(this.buffer.length - this.count, len);
            if (toCopy > 0) {
                System.arraycopy(buf, pos, this.buffer, this.count, toCopy);
                pos += toCopy;
                this.count += toCopy;
                len -= toCopy;
            }
            if (len <= 0) {
                break;
            } else {
                expand();
            }
        }
    }

    @Override
    public final void write(int oneByte) {
        writeByte(oneByte);
    }

    public final void expand() {
        // An int sum that wraps negative means the total would pass the largest int, so the method
        // stops here before any state is changed.
        int newTotalLength = this.completedLength + this.buffer.length;
        if (newTotalLength < 0) {
            throw new IllegalStateException("Maximum Java array size (2GB) exceeded by `ByteArrayBuilder`");
        }
        this.completedLength = newTotalLength;
        // The next buffer is half the total written so far, at least 1000 and at most 131072; e.g.
        // after a first 500-byte buffer the total is 500, half is 250, so the new buffer gets
        // 1000.
        int newLength = Math.max(newTotalLength >> 1, 1000);
        if (newLength > 131072) {
            newLength = 131072;
        }
        this.completedBuffers.add(this.buffer);
        this.buffer = new byte[newLength];
        this.count = 0;
    }

    @Override
    public final void close() {
        // no-op
    }

    @Override
    public final void flush() {
        // no-op
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    public final void writeByte(int oneByte) {
        // Expanding first guarantees that buf[pos] below is in range.
        if (this.count >= this.buffer.length) {
            expand();
        }
        byte[] buf = this.buffer;
        int pos = this.count;
        this.count = pos + 1;
        buf[pos] = (byte) oneByte;
    }

    public final void writeShort(int i) {
        int pos = this.count;
        byte[] buf = this.buffer;
        // Fast path when both bytes fit; otherwise writeByte stores them one at a time, so the
        // pair can be split across two buffers.
        if (pos + 1 < buf.length) {
            buf[pos] = (byte) (i >> 8);
            buf[pos + 1] = (byte) i;
            this.count = pos + 2;
            return;
        }
        writeByte(i >> 8);
        writeByte(i);
    }

    public final void writeMedium(int i) {
        int pos = this.count;
        byte[] buf = this.buffer;
        // Same split as writeShort, for three bytes written high byte first.
        if (pos + 2 < buf.length) {
            buf[pos] = (byte) (i >> 16);
            int next = pos + 1;
            buf[next] = (byte) (i >> 8);
            buf[next + 1] = (byte) i;
            this.count = pos + 3;
            return;
        }
        writeByte(i >> 16);
        writeByte(i >> 8);
        writeByte(i);
    }

    public final byte[] toByteArray() {
        int i = this.completedLength + this.count;
        if (i == 0) {
            // Returns one shared empty array when nothing has been written.
            return EMPTY;
        }
        byte[] result = new byte[i];
        Iterator<byte[]> it = this.completedBuffers.iterator();
        int offset = 0;
        while (it.hasNext()) {
            byte[] next = it.next();
            int length = next.length;
            System.arraycopy(next, 0, result, offset, length);
            offset += length;
        }
        System.arraycopy(this.buffer, 0, result, offset, this.count);
        int copied = offset + this.count;
        // Checks that the completed arrays plus count add up to the assumed total.
        if (copied != i) {
            StringBuilder sb = new StringBuilder();
            sb.append("Internal error: total len assumed to be ");
            sb.append(i);
            sb.append(", copied ");
            sb.append(copied);
            sb.append(" bytes");
            throw new RuntimeException(sb.toString());
        }
        // The state is reset only when there were completed buffers; the current array is kept and
        // reused from index 0. With no completed buffers, count is left as it is, so later writes
        // append after the bytes already returned.
        if (!this.completedBuffers.isEmpty()) {
            this.completedLength = 0;
            this.count = 0;
            if (!this.completedBuffers.isEmpty()) {
                this.completedBuffers.clear();
            }
        }
        return result;
    }

    @Override
    public final ImageLoader2 onActivityResized() {
        return this.loader;
    }

    public static ChunkedByteStream wrap(byte[] bytes, int position) {
        return new ChunkedByteStream(bytes, position);
    }
}
