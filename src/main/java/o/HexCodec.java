/*
 * Converts between hex text and byte arrays, two characters per byte with the high nibble first;
 * encoding always emits uppercase digits.
 */
package o;

import java.util.Locale;

public final class HexCodec {
    /**
     * Character.digit rejects any non-hex character, which then throws IllegalArgumentException.
     * An odd length instead throws StringIndexOutOfBoundsException on the last pair; for example,
     * "A1F" decodes "A1", then reads past the end.
     */
    public static byte[] fromHex(String str) {
        String upperCase = str.toUpperCase(Locale.ITALY);
        int length = upperCase.length();
        byte[] bArr = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int digit = Character.digit(upperCase.charAt(i), 16);
            int digit2 = Character.digit(upperCase.charAt(i + 1), 16);
            if (digit >= 0 && digit2 >= 0) {
                // For example, "7F" gives (7 << 4) + 15 = 127, and "FF" gives 255, which the byte
                // cast stores as -1.
                bArr[i / 2] = (byte) ((digit << 4) + digit2);
            } else {
                throw new IllegalArgumentException("The parameter is not a hex string.");
            }
        }
        return bArr;
    }

    public static String toHex(byte[] bArr) {
        // Null input returns null, whereas fromHex throws on null.
        if (bArr == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bArr.length << 1);
        for (byte b : bArr) {
            // Masking before shifting keeps sign extension out of the index; for example, byte -1
            // gives 240 >> 4 = 15 and 15, so it becomes "FF".
            sb.append("0123456789ABCDEF".charAt((b & 240) >> 4)).append("0123456789ABCDEF".charAt(b & 15));
        }
        return sb.toString().toUpperCase(Locale.ITALY);
    }
}
