/*
 * Static UTF-8 helpers that send encoding, decoding and validation through one shared processor,
 * which is a SafeUtf8Processor once the class has initialised. It also computes encoded lengths
 * and the packed state for an incomplete sequence directly.
 */
package o;

final class Utf8Util {
    private static final Utf8Processor processor;

    static {
        if (MemoryAccess.isAvailable()) {
            MemoryAccess.hasBufferAccess();
        }
        processor = new SafeUtf8Processor();
    }

    // Packs the bytes of an unfinished sequence into a state value, or -1 if they cannot start a valid one.
    static int incompleteStateFor(byte[] bytes, int index, int limit) {
        // index points just past the lead byte, so the lead sits at index-1 and remaining counts
        // the bytes after it. The callers shown pass at most two.
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            if (first <= -12) {
                return first;
            }
            return -1;
        } else if (remaining == 1) {
            byte second = bytes[index];
            if (first > -12 || second > -65) {
                return -1;
            }
            // Packs the lead into the lowest byte of the state and each later byte into a higher
            // one.
            return (second << 8) ^ first;
        } else if (remaining == 2) {
            byte second = bytes[index];
            byte third = bytes[index + 1];
            if (first > -12 || second > -65 || third > -65) {
                return -1;
            }
            return (third << 16) ^ ((second << 8) ^ first);
        } else {
            throw new AssertionError();
        }
    }

    static int encode(String str, byte[] bytes, int offset, int length) {
        return processor.encodeUtf8(str, bytes, offset, length);
    }

    /**
     * Starts from one byte per char and adds extras. Chars from 128 to 2047 add one through (127 -
     * c) >>> 31, which is 1 exactly when c is above 127. Higher chars add two, and a surrogate
     * pair adds two over its two chars, for four in total. For example, "aé€" gives 3 + 1 + 2 = 6.
     */
    static int encodedLength(String str) {
        int length = str.length();
        int extra = 0;
        int i;
        for (i = 0; i < length && str.charAt(i) < 128; i++) {
        }
        int encoded = length;
        while (i < length) {
            char c = str.charAt(i);
            if (c < 2048) {
                encoded += (127 - c) >>> 31;
                i++;
                continue;
            }
            int totalLength = str.length();
            for (; i < totalLength; i++) {
                char ch = str.charAt(i);
                if (ch < 2048) {
                    extra += (127 - ch) >>> 31;
                } else {
                    extra += 2;
                    if (55296 <= ch && ch <= 57343) {
                        // For a lone surrogate, codePointAt returns the unit itself, which is
                        // below 65536, so this throws.
                        if (Character.codePointAt(str, i) < 65536) {
                            throw new UnpairedSurrogateException(i, totalLength);
                        }
                        i++;
                    }
                }
            }
            encoded += extra;
            break;
        }
        // An int overflow leaves the sum below the character count.
        if (encoded >= length) {
            return encoded;
        }
        // Adding 2^32 recovers the true length for the message, on the basis that the sum wrapped
        // only once.
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (encoded + 4294967296L));
    }

    static String decode(byte[] bytes, int index, int size) throws InvalidDataException {
        return processor.decodeUtf8(bytes, index, size);
    }

    static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Only complete, valid input gives state 0; both malformed input (-1) and truncated input
        // (a nonzero state) give false.
        return processor.partialIsValidUtf8(0, bytes, index, limit) == 0;
    }
}
