/*
 * Low-level byte helpers: bounds checking, comparing ranges of two arrays, hex formatting of bytes
 * and ints, byte-order reversal, and resolving a size argument in which a marker value stands for
 * "the whole array".
 */
package app;

public final class ByteUtils {
    // Stands for an omitted size argument.
    private static final int DEFAULT_SIZE_MARKER = -1234567890;

    static {
        new SegmentBuffer.Cursor();
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR catches a negative offset or count in one test. Checking size - offset <
        // byteCount avoids the overflow that offset + byteCount could hit. For example, size 10,
        // offset 4 and count 7 throws, because 6 < 7.
        if (((offset | byteCount) < 0 || offset > size || size - offset < byteCount) == true) {
            StringBuilder message = new StringBuilder("size=").append(size).append(" offset=").append(offset).append(" byteCount=");
            message.append(byteCount);
            throw new ArrayIndexOutOfBoundsException(message.toString());
        }
    }

    public static final boolean rangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
        Checks.checkParameter(first, "");
        Checks.checkParameter(second, "");
        // A count of 0 returns true. Indexes past either array end throw from the array access
        // itself.
        for (int index = 0; index < byteCount; index++) {
            if (first[index + firstOffset] != second[index + secondOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final String toHexString(byte b) {
        // The & 15 masks undo sign extension, so the byte -1 looks up index 15 for both digits.
        char[] chars = {HexDigits.chars()[(b >> 4) & 15], HexDigits.chars()[b & 15]};
        Checks.checkParameter(chars, "");
        return new String(chars);
    }

    public static final String toHexString(int i) {
        // Zero is handled here because the stripping loop below would remove all eight digits and
        // leave an empty string.
        if (i == 0) {
            return "0";
        }
        char[] chars = {HexDigits.chars()[(i >> 28) & 15], HexDigits.chars()[(i >> 24) & 15], HexDigits.chars()[(i >> 20) & 15], HexDigits.chars()[(i >> 16) & 15], HexDigits.chars()[(i >> 12) & 15], HexDigits.chars()[(i >> 8) & 15], HexDigits.chars()[(i >> 4) & 15], HexDigits.chars()[i & 15]};
        int start = 0;
        // Skips leading '0' digits. For example, 0x1A0 has its first non-zero digit at index 5, so
        // the string takes 3 characters.
        while (true) {
            if (start >= 8) {
                break;
            } else if (chars[start] != '0') {
                break;
            } else {
                start++;
            }
        }
        Checks.checkParameter(chars, "");
        ListSupport.Bounds bounds = ListSupport.BOUNDS;
        ListSupport.Bounds.checkRange(start, 8, 8);
        return new String(chars, start, 8 - start);
    }

    public static final int defaultSizeMarker() {
        return DEFAULT_SIZE_MARKER;
    }

    public static final int effectiveSize(ByteSequence bytes) {
        Checks.checkParameter(bytes, "");
        if (64 == DEFAULT_SIZE_MARKER) {
            return bytes.size();
        }
        return 64;
    }

    public static final int reverseBytes(int i) {
        // Swaps the outer and inner byte pairs. 0x11223344 becomes 0x44332211. The >>> shifts stop
        // the sign bit from spreading.
        return ((i & 0xff00) << 8) | ((i & ~0xffffff) >>> 24) | ((0xff0000 & i) >>> 8) | ((i & 0xff) << 24);
    }

    public static final int resolveSize(byte[] bytes, int size) {
        Checks.checkParameter(bytes, "");
        // The marker means the caller gave no size, so the whole array length is used.
        if (size == DEFAULT_SIZE_MARKER) {
            return bytes.length;
        }
        return size;
    }

    public static final short reverseBytes(short s) {
        // For example, 0x1234 becomes 0x3412.
        return (short) (((s & 0xff00) >>> 8) | ((s & 0xff) << 8));
    }
}
