/*
 * Turns a long into decimal text that reads it as an unsigned 64-bit number.
 */
package o;

public final class LibraryVersionComponent {
    // Negative values are printed as their unsigned 64-bit decimal form.
    public static String toUnsignedString(long value) {
        if (value == 0) {
            return "0";
        }
        if (value > 0) {
            return Long.toString(value, 10);
        }
        char[] digits = new char[64];
        int i = 63;
        // Shifting right by one and then dividing by 5 gives the unsigned value divided by ten
        // without overflow; for -1 the quotient is 1844674407370955161 and the last digit is 5.
        long quotient = (value >>> 1) / 5;
        digits[63] = Character.forDigit((int) (value - (10 * quotient)), 10);
        value = quotient;
        // The remaining quotient is positive, so ordinary signed division yields the other digits
        // from right to left.
        while (value > 0) {
            long next = value / 10;
            i--;
            digits[i] = Character.forDigit((int) (value - (next * 10)), 10);
            value = next;
        }
        return new String(digits, i, 64 - i);
    }

    // Ignores its argument and always yields the unsigned decimal form of -1.
    public static String maxUnsignedString(long value) {
        char[] digits = new char[64];
        int i = 63;
        digits[63] = Character.forDigit((int) 5, 10);
        // This is the quotient computed from -1 above, so with the final 5 the result is
        // 18446744073709551615.
        long remaining = 1844674407370955161L;
        while (remaining > 0) {
            long next = remaining / 10;
            i--;
            digits[i] = Character.forDigit((int) (remaining - (10 * next)), 10);
            remaining = next;
        }
        return new String(digits, i, 64 - i);
    }
}
