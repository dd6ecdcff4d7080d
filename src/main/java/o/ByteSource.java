/*
 * Defines a byte reader with an end check, and an array-backed implementation that reads a fixed
 * window of a buffer and can rewind to that window's start.
 */
package o;

import java.io.EOFException;
import java.io.InputStream;

public interface ByteSource {
    boolean hasRemaining();

    byte readByte() throws EOFException;

    static class ByteArraySource implements ByteSource {
        public final InputStream stream = null;
        public final byte[] data;
        private int position;
        /**
         * Start index recorded at construction; reset moves the read position back here.
         */
        public final int mark;
        /**
         * Exclusive end of the window, start + count; for example, start 4 and count 10 give 14.
         */
        public int limit;

        public ByteArraySource(byte[] data, int start, int count) {
            this.data = data;
            this.position = start;
            this.mark = start;
            this.limit = start + count;
        }

        @Override
        public final boolean hasRemaining() {
            return this.position < this.limit;
        }

        @Override
        public final byte readByte() throws EOFException {
            int current = this.position;
            // Reading at or past the limit throws EOFException, whose message reports the current
            // position and the whole buffer's length rather than the window size.
            if (current >= this.limit) {
                if (current >= this.limit) {
                    StringBuilder message = new StringBuilder("Failed auto-detect: could not read more than ").append(this.position).append(" bytes (max buffer size: ");
                    int length = this.data.length;
                    StringBuilder fullMessage = message.append(length);
                    fullMessage.append(")");
                    throw new EOFException(fullMessage.toString());
                }
            }
            byte[] buffer = this.data;
            this.position = current + 1;
            return buffer[current];
        }

        public final void reset() {
            this.position = this.mark;
        }
    }
}
