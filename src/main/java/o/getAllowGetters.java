/*
 * Turns JSON input into a java.util.UUID, accepting the 36-character hex form with dashes, 24- or
 * 22-character encodings of the 16 raw bytes, or a 16-byte array. The string path goes through the
 * one-method-per-field parse below: parseHexInt and parseHexByte read pairs of hex digits through
 * the shared HEX_VALUES lookup table, and fromBytes builds the UUID from a byte array. Any bad
 * character or wrong length is reported through the JsonArrayRequest passed in, and the exception
 * it yields is rethrown unchecked by sneakyThrow.
 */
package o;

import java.util.Arrays;
import java.util.UUID;

public final class getAllowGetters extends withShape {
    /**
     * Lookup from a character code below 127 to its hex digit value, or -1 for any non-hex
     * character; filled once by the static block and only read afterwards.
     */
    private static int[] HEX_VALUES = new int[127];

    @Override
    public final Object onActivityLayout(JsonArrayRequest jsonArrayRequest) {
        // The empty value maps to a UUID whose two 64-bit halves are both zero.
        return new UUID(0L, 0L);
    }

    static {
        // Marking every entry -1 first means only the 22 entries set below count as hex digits.
        Arrays.fill(HEX_VALUES, -1);
        for (int digit = 0; digit < 10; digit++) {
            // Codes 48 to 57 are '0' to '9'.
            HEX_VALUES[digit + 48] = digit;
        }
        for (int letter = 0; letter < 6; letter++) {
            int[] values = HEX_VALUES;
            int value = letter + 10;
            // Lower-case 'a' to 'f' (97 to 102) and upper-case 'A' to 'F' (65 to 70) both map to
            // 10 to 15, so parsing ignores case.
            values[letter + 97] = value;
            values[letter + 65] = value;
        }
    }

    public getAllowGetters() {
        super(UUID.class);
    }

    @Override
    protected final Object ICustomTabsCallback(String str, JsonArrayRequest jsonArrayRequest) {
        // 36 characters is the dashed hex form; 24 and 22 are the lengths of a Base64 encoding of
        // 16 bytes with and without padding.
        if (str.length() != 36) {
            // Encoded forms of the 16 raw bytes
            if (str.length() == 24) {
                // Rewrites the URL-safe alphabet characters to the standard ones before decoding
                // the padded form.
                String encoded = str.replace('-', '+').replace('_', '/');
                VolleyError variant = ServerError.onActivityLayout();
                onGetImageSuccess builder = new onGetImageSuccess();
                variant.extraCallbackWithResult(encoded, builder);
                return fromBytes(builder.onActivityLayout(), jsonArrayRequest);
            }
            if (str.length() == 22) {
                // The unpadded form goes the other way, rewriting standard characters to the
                // URL-safe ones before decoding.
                String encoded = str.replace('+', '-').replace('/', '_');
                VolleyError variant = ServerError.extraCallbackWithResult;
                onGetImageSuccess builder = new onGetImageSuccess();
                variant.extraCallbackWithResult(encoded, builder);
                return fromBytes(builder.onActivityLayout(), jsonArrayRequest);
            }
            return (UUID) jsonArrayRequest.extraCallbackWithResult(extraCallback(), str,
                    "UUID has to be represented by standard 36-char representation");
        }
        // The four dashes must sit at indexes 8, 13, 18 and 23, splitting the digits into groups
        // of 8, 4, 4, 4 and 12.
        if (str.charAt(8) != '-' || str.charAt(13) != '-' || str.charAt(18) != '-' || str.charAt(23) != '-') {
            UUID uuid = (UUID) jsonArrayRequest.extraCallbackWithResult(extraCallback(), str,
                    "UUID has to be represented by standard 36-char representation");
        }
        // Each group is read as hex bytes and packed into the two 64-bit halves. For
        // "12345678-9abc-def0-1234-56789abcdef0", first is 0x12345678, second 0x9abc and third
        // 0xdef0, giving 0x123456789abcdef0 as the high half; fourth 0x1234 and the bytes at 24
        // and 26 make fifth 0x12345678, and last is 0x9abcdef0, giving 0x123456789abcdef0 as the
        // low half.
        long first = parseHexInt(str, 0, jsonArrayRequest);
        long second = (parseHexByte(str, 9, jsonArrayRequest) << 8) + parseHexByte(str, 11, jsonArrayRequest);
        long third = (parseHexByte(str, 14, jsonArrayRequest) << 8) + parseHexByte(str, 16, jsonArrayRequest);
        int fourth = (parseHexByte(str, 19, jsonArrayRequest) << 8) + parseHexByte(str, 21, jsonArrayRequest);
        long fifth = (parseHexByte(str, 24, jsonArrayRequest) << 8) + parseHexByte(str, 26, jsonArrayRequest) | fourth << 16;
        long last = parseHexInt(str, 28, jsonArrayRequest);
        // The shift by 32 drops any sign extension of first, and last << 32 >>> 32 clears the
        // upper 32 bits that sign extension of a negative int would set.
        return new UUID((first << 32) + (second << 16 | third), last << 32 >>> 32 | fifth << 32);
    }

    @Override
    protected final Object onActivityLayout(Object obj, JsonArrayRequest jsonArrayRequest) {
        // A byte array goes straight to fromBytes; any other value is left to the superclass.
        if (obj instanceof byte[]) {
            return fromBytes((byte[]) obj, jsonArrayRequest);
        }
        return (UUID) super.onActivityLayout(obj, jsonArrayRequest);
    }

    private int throwNonHex(String str, JsonArrayRequest jsonArrayRequest, char c) {
        try {
            // The message shows the offending character and its hex code. The int return type only
            // lets callers write "return throwNonHex(...)", because this method always throws.
            throw jsonArrayRequest.onActivityResized(str, extraCallback(), String.format("Non-hex character '%c' (value 0x%s), not valid for UUID String", Character.valueOf(c), Integer.toHexString(c)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private int parseHexByte(String str, int i, JsonArrayRequest jsonArrayRequest) {
        char charAt = str.charAt(i);
        // Characters above 127 are outside the table and count as invalid.
        int high = charAt <= 127 ? HEX_VALUES[charAt] : -1;
        char charAt2 = str.charAt(i + 1);
        int shifted = high << 4;
        // If the high digit is -1, shifting gives -16, and OR with any low value stays negative;
        // if only the low digit is -1, the OR gives -1. So any negative result means at least one
        // of the two characters is invalid.
        int value = charAt2 <= 127 ? shifted | HEX_VALUES[charAt2] : -1;
        if (value >= 0) {
            return value;
        }
        // Reports the second character when the first is valid, otherwise the first, so the
        // message names the earliest bad character.
        if (charAt <= 127 && HEX_VALUES[charAt] >= 0) {
            return throwNonHex(str, jsonArrayRequest, charAt2);
        }
        return throwNonHex(str, jsonArrayRequest, charAt);
    }

    private int parseHexInt(String str, int i, JsonArrayRequest jsonArrayRequest) {
        // Reads 8 hex digits starting at i as a big-endian 32-bit int; the first byte's top bit
        // can make the result negative.
        return (parseHexByte(str, i, jsonArrayRequest) << 24) + (parseHexByte(str, i + 2, jsonArrayRequest) << 16) + (parseHexByte(str, i + 4, jsonArrayRequest) << 8) + parseHexByte(str, i + 6, jsonArrayRequest);
    }

    private UUID fromBytes(byte[] bytes, JsonArrayRequest jsonArrayRequest) {
        try {
            // A UUID needs exactly 16 bytes; any other length, including zero, is reported with
            // the length and the array itself.
            if (bytes.length != 16) {
                VolleyLogMarkerLog volleyLogMarkerLog = jsonArrayRequest.onMinimized;
                StringBuilder sb = new StringBuilder();
                sb.append("Can only construct UUIDs from byte[16]; got ");
                sb.append(bytes.length);
                sb.append(" bytes");
                throw new getIgnoreUnknown(volleyLogMarkerLog, sb.toString(), bytes, extraCallback());
            }
            // Bytes 0 to 7 form the high half and 8 to 15 the low half, each made of two
            // big-endian ints; the second int of each pair is masked to 32 bits so its sign does
            // not spill into the first.
            return new UUID(((long) readInt(bytes, 0) << 32) | (((long) readInt(bytes, 4) << 32) >>> 32), ((long) readInt(bytes, 8) << 32) | (((long) readInt(bytes, 12) << 32) >>> 32));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static int readInt(byte[] bytes, int i) {
        // Builds a big-endian int; only the first byte is left unmasked, because its sign bits are
        // shifted out past bit 31.
        return (bytes[i + 3] & 255) + (bytes[i] << 24) + ((bytes[i + 1] & 255) << 16) + ((bytes[i + 2] & 255) << 8);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
