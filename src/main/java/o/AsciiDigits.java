package o;

/**
 * Checks and parses runs of ASCII decimal digits. The fixed-width variants pack
 * four UTF-16 chars into one long (one char per 16-bit lane) and test or convert
 * all lanes at once.
 */
final class AsciiDigits {

    /**
     * Packs chars 0-3 into low and 4-7 into high, first char in the lowest lane, then applies the
     * same digit test as parseSixteenDigits.
     */
    public static boolean isEightDigits(char[] chars, int offset) {
        long c0 = chars[offset];
        long c1 = chars[offset + 1];
        long c2 = chars[offset + 2];
        long c3 = chars[offset + 3];
        long c4 = chars[offset + 4];
        long c5 = chars[offset + 5];
        long c6 = chars[offset + 6];
        long c7 = chars[offset + 7];
        long low = c0 | c1 << 16 | c2 << 32 | c3 << 48;
        long high = c7 << 48 | (c5 << 16 | c4 | c6 << 32);
        // A lane is a digit when neither (c - '0') nor (c + 0x46) leaves bits outside 0x7f
        return ((low - 13511005043687472L | low + 19703549022044230L | (high - 13511005043687472L | 19703549022044230L + high))
                & ~0x7f007f007f007fL) == 0L;
    }

    public static boolean isEightDigits(CharSequence charSequence, int offset) {
        boolean allDigits = true;
        for (int index = 0; index < 8; index++) {
            // Subtracting '0' as a char wraps anything below '0' to a large value, so one compare
            // checks both bounds.
            allDigits &= (char) (charSequence.charAt(index + offset) - 48) < '\n';
        }
        return allDigits;
    }

    public static boolean isEightZeros(CharSequence charSequence, int offset) {
        boolean allZeros = true;
        for (int index = 0; index < 8; index++) {
            allZeros &= '0' == charSequence.charAt(index + offset);
        }
        return allZeros;
    }

    public static boolean isEightZeros(char[] chars, int offset) {
        long c0 = chars[offset];
        long c1 = chars[offset + 1];
        long c2 = chars[offset + 2];
        long c3 = chars[offset + 3];
        long c4 = chars[offset + 4];
        long c5 = chars[offset + 5];
        long c6 = chars[offset + 6];
        long high = (long) chars[offset + 7] << 48 | (c5 << 16 | c4 | c6 << 32);
        // 13511005043687472L has '0' in every 16-bit lane
        return (c0 | c1 << 16 | c2 << 32 | c3 << 48) == 13511005043687472L && high == 13511005043687472L;
    }

    /**
     * Reads four bytes at i, most significant first; & 255 stops negative bytes from
     * sign-extending. For example, 01 02 03 04 gives 0x01020304.
     */
    public static int readBigEndianInt(byte[] bArr, int i) {
        int i2 = i + 3;
        return ((((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16)) | ((bArr[i + 2] & 255) << 8)) | (bArr[i2] & 255);
    }

    /**
     * Returns the value of eight digit chars, or -1 if any of them is not a digit.
     */
    public static int parseEightDigits(char[] chars, int offset) {
        long c0 = chars[offset];
        long c1 = chars[offset + 1];
        long c2 = chars[offset + 2];
        long c3 = chars[offset + 3];
        long c4 = chars[offset + 4];
        long c5 = chars[offset + 5];
        long c6 = chars[offset + 6];
        return parseSixteenDigits(c0 | c1 << 16 | c2 << 32 | c3 << 48,
                (long) chars[offset + 7] << 48 | (c5 << 16 | c4 | c6 << 32));
    }

    public static int parseEightDigits(CharSequence charSequence, int offset) {
        long c0 = charSequence.charAt(offset);
        long c1 = charSequence.charAt(offset + 1);
        long c2 = charSequence.charAt(offset + 2);
        long c3 = charSequence.charAt(offset + 3);
        long c4 = charSequence.charAt(offset + 4);
        long c5 = charSequence.charAt(offset + 5);
        long c6 = charSequence.charAt(offset + 6);
        return parseSixteenDigits(c0 | c1 << 16 | c2 << 32 | c3 << 48,
                (long) charSequence.charAt(offset + 7) << 48 | (c5 << 16 | c4 | c6 << 32));
    }

    /** Parses the chars in [start, end); returns -1 if any of them is not a digit. */
    public static int parseDigits(char[] chars, int start, int end) {
        // An empty range returns 0. The loop never exits early, so a non-digit only turns the
        // result into -1.
        boolean allDigits = true;
        int value = 0;
        for (; start < end; start++) {
            char c = chars[start];
            allDigits &= (char) (c - 48) < '\n';
            value = value * 10 + c - 48;
        }
        return allDigits ? value : -1;
    }

    /** Parses the chars in [start, end); returns -1 if any of them is not a digit. */
    public static int parseDigits(CharSequence charSequence, int start, int end) {
        boolean allDigits = true;
        int value = 0;
        for (; start < end; start++) {
            char c = charSequence.charAt(start);
            allDigits &= (char) (c - 48) < '\n';
            value = value * 10 + c - 48;
        }
        return allDigits ? value : -1;
    }

    /**
     * packed holds four chars with the first in the lowest lane, so the result is 0-9999, or -1.
     */
    public static int parseEightDigits(long packed) {
        // For "1234" the lanes hold 1,2,3,4, and the top product lane is 1*1000+2*100+3*10+4 =
        // 1234.
        long digits = packed - 13511005043687472L;
        if (((packed + 19703549022044230L | digits) & ~0x7f007f007f007fL) != 0L) {
            return -1;
        }
        // Multiplying by 1000, 100, 10, 1 in the lanes sums the value into the top lane
        return (int) (digits * 281475406208040961L >>> 48);
    }

    private static int parseSixteenDigits(long low, long high) {
        long lowDigits = low - 13511005043687472L;
        long highDigits = high - 13511005043687472L;
        // A lane below '0' borrows into its upper bits, and one above '9' passes 0x7f once 0x46 is
        // added.
        if (((low + 19703549022044230L | lowDigits | (high + 19703549022044230L | highDigits)) & ~0x7f007f007f007fL) != 0L) {
            return -1;
        }
        // low holds the first four digits, so it is scaled by 10000: "12345678" gives 5678 +
        // 1234*10000.
        return (int) (highDigits * 281475406208040961L >>> 48) + (int) (lowDigits * 281475406208040961L >>> 48) * 10000;
    }
}
