/*
 * Produces an n2-digit one-time code from a key and a counter. It computes HMAC-SHA1 over the
 * counter as 8 bytes, truncates four bytes of the tag to 31 bits, takes the remainder by 10^n2,
 * and left-pads the result with zeros.
 */
package o;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public final class HotpGenerator
{
    /**
     * Powers of ten indexed by digit count. n2 must be between 0 and 8, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] DIGITS_POWER;
    
    public static String generate(final byte[] array, long n, final int n2) throws InvalidKeyException, NoSuchAlgorithmException {
        // Counter as 8 big-endian bytes.
        final byte[] counter = new byte[8];
        for (int i = 7; i >= 0; i--) {
            // Each pass stores the low byte of n and then shifts it right. For example, n = 1
            // gives seven zero bytes followed by 0x01.
            counter[i] = (byte) (0xFFL & n);
            n >>= 8;
        }
        final byte[] hmacSha1 = HmacSha.hmacSha1(array, counter);
        // Dynamic truncation: the low nibble of the last byte picks a 4-byte window.
        final int n3 = hmacSha1[hmacSha1.length - 1] & 0xF;
        // Masking the first byte with 0x7F clears the sign bit, so n4 is never negative. n3 is at
        // most 15, so the highest index read is 18, inside the 20-byte SHA-1 tag.
        final int n4 = (hmacSha1[n3] & 0x7F) << 24 | (hmacSha1[n3 + 1] & 0xFF) << 16 | (hmacSha1[n3 + 2] & 0xFF) << 8 | (hmacSha1[n3 + 3] & 0xFF);
        final int[] digits_POWER = HotpGenerator.DIGITS_POWER;
        final String s = Integer.toString(n4 % digits_POWER[n2]);
        final StringBuilder sb = new StringBuilder(s);
        // For example, n2 = 6 with a remainder of 4321 becomes "004321".
        while (sb.length() < n2) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }
    
    static {
        DIGITS_POWER = new int[] { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000 };
    }
}
