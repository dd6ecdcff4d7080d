/*
 * Buffers bytes in a caller-supplied array and encodes integers and strings onto an OutputStream:
 * varints carry seven bits per byte, fixed-width values go little-endian, and raw byte runs are
 * split across the buffer boundary. Every write passes through writeByte or writeRawBytes, which
 * share position and flush the filled prefix to output when room runs out. The static compute
 * methods predict encoded byte counts without writing anything.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import lombok.SneakyThrows;

public final class CodedOutputStream {
    /**
     * Holds pending bytes from index 0 up to position; its length becomes limit, so the array size
     * decides how often output is written.
     */
    private final byte[] buffer;
    public final OutputStream output;
    private int position;
    private final int limit;
    /**
     * Counts bytes accepted by writeByte and writeRawBytes, including bytes sent straight to
     * output.
     */
    private int totalBytesWritten = 0;

    public CodedOutputStream(OutputStream outputStream, byte[] buffer) {
        this.output = outputStream;
        this.buffer = buffer;
        this.position = 0;
        this.limit = buffer.length;
    }

    public static int computeStringSize(String str) {
        try {
            // The size is a varint of the UTF-8 byte length plus those bytes; "héllo" is 6 UTF-8
            // bytes, so the result is 1 + 6 = 7.
            byte[] bytes = str.getBytes("UTF-8");
            return computeUInt32Size(bytes.length) + bytes.length;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported.", e);
        }
    }

    @SneakyThrows
    public final void flushBuffer() {
        // Without an output stream a full buffer cannot be drained, so a checked
        // OutOfSpaceException is thrown, and SneakyThrows lets it escape without a throws clause.
        if (this.output != null) {
            this.output.write(this.buffer, 0, this.position);
            this.position = 0;
            return;
        }
        throw new OutOfSpaceException();
    }

    public final void writeByte(byte b) {
        if (this.position == this.limit) {
            flushBuffer();
        }
        byte[] buf = this.buffer;
        int i = this.position;
        this.position = i + 1;
        buf[i] = b;
        this.totalBytesWritten++;
    }

    @SneakyThrows
    public final void writeRawBytes(byte[] bytes, int i) {
        int i2 = this.limit - this.position;
        if (i2 >= i) {
            System.arraycopy(bytes, 0, this.buffer, this.position, i);
            this.position += i;
        } else {
            System.arraycopy(bytes, 0, this.buffer, this.position, i2);
            i -= i2;
            this.position = this.limit;
            this.totalBytesWritten += i2;
            flushBuffer();
            if (i <= this.limit) {
                System.arraycopy(bytes, i2, this.buffer, 0, i);
                this.position = i;
            } else {
                this.output.write(bytes, i2, i);
            }
        }
        this.totalBytesWritten += i;
    }

    public final void writeRawBytes(UbFontsCreator ubFontsCreator, int i) {
        int i2 = this.limit - this.position;
        if (i2 >= i) {
            // Same split as the array overload, but ubFontsCreator performs each copy, and a tail
            // longer than limit is handed the output stream directly.
            ubFontsCreator.extraCallback(this.buffer, 0, this.position, i);
            this.position += i;
        } else {
            ubFontsCreator.extraCallback(this.buffer, 0, this.position, i2);
            i -= i2;
            this.position = this.limit;
            this.totalBytesWritten += i2;
            flushBuffer();
            if (i <= this.limit) {
                ubFontsCreator.extraCallback(this.buffer, i2, 0, i);
                this.position = i;
            } else {
                ubFontsCreator.extraCallbackWithResult(this.output, i2, i);
            }
        }
        this.totalBytesWritten += i;
    }

    public final void writeMessage(int i, getColorsDark message) {
        // Writes fixed varint markers around the caller's number and the onActivityLayout value,
        // which must go out before message.extraCallback writes the message's own bytes.
        writeUInt32(11);
        writeUInt32(16);
        writeUInt32(i);
        writeUInt32(26);
        writeUInt32(message.onActivityLayout());
        message.extraCallback(this);
        writeUInt32(12);
    }

    public final void writeFixed32(int i) {
        writeByte((byte) (i & 255));
        writeByte((byte) ((i >> 8) & 255));
        writeByte((byte) ((i >> 16) & 255));
        writeByte((byte) (i >>> 24));
    }

    public final void writeFixed64(long j) {
        writeByte((byte) (((int) j) & 255));
        writeByte((byte) (((int) (j >> 8)) & 255));
        writeByte((byte) (((int) (j >> 16)) & 255));
        writeByte((byte) (((int) (j >> 24)) & 255));
        writeByte((byte) (((int) (j >> 32)) & 255));
        writeByte((byte) (((int) (j >> 40)) & 255));
        writeByte((byte) (((int) (j >> 48)) & 255));
        writeByte((byte) (((int) (j >> 56)) & 255));
    }

    public final void writeUInt32(int i) {
        // Bits above the low seven mean more bytes follow, so those bytes carry 128 as a
        // continuation bit; 300 becomes 0xAC then 0x02, and the unsigned shift ends a negative int
        // after 5 bytes.
        while ((i & -128) != 0) {
            writeByte((byte) ((i & 127) | 128));
            i >>>= 7;
        }
        writeByte((byte) i);
    }

    public final void writeUInt64(long j) {
        while (((-128) & j) != 0) {
            writeByte((byte) ((((int) j) & 127) | 128));
            j >>>= 7;
        }
        writeByte((byte) ((int) j));
    }

    public static int computeUInt32Size(int i) {
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & i) == 0) {
            return 3;
        }
        // A negative value has its top bits set and so takes 5 bytes.
        return (i & -268435456) == 0 ? 4 : 5;
    }

    public static final class OutOfSpaceException extends IOException {
        OutOfSpaceException() {
            super("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
    }

    public static int computeUInt64Size(long j) {
        if ((-128 & j) == 0) {
            return 1;
        }
        if ((-16384 & j) == 0) {
            return 2;
        }
        if ((-2097152 & j) == 0) {
            return 3;
        }
        if ((-268435456 & j) == 0) {
            return 4;
        }
        if ((-34359738368L & j) == 0) {
            return 5;
        }
        if ((-4398046511104L & j) == 0) {
            return 6;
        }
        if ((-562949953421312L & j) == 0) {
            return 7;
        }
        if ((-72057594037927936L & j) == 0) {
            return 8;
        }
        return (Long.MIN_VALUE & j) == 0 ? 9 : 10;
    }
}
