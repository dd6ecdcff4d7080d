/*
 * Makes a time-based one-time code. The current time divided by the period becomes an 8-byte
 * counter, HmacSigner.sign hashes it with the key, and four bytes picked from that hash are cut
 * down to the requested number of decimal digits.
 */
package o;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.TimeZone;

public final class OtpGenerator {
    public static String generateCode(int periodMillis, byte[] key, int digits) throws InvalidKeyException, NoSuchAlgorithmException {
        StringBuilder sb;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long period = (long) periodMillis;
        // Big-endian counter; with periodMillis 30000 it moves on every 30 seconds, and a zero
        // period throws ArithmeticException.
        byte[] counter = ByteBuffer.allocate(8).putLong(calendar.getTimeInMillis() / period).array();
        byte[] hash = HmacSigner.sign(key, counter);
        // Dynamic truncation: the low nibble of the last byte selects four bytes of the hash
        int offset = 15 & hash[hash.length - 1];
        // Masking the first byte with 127 clears the sign bit, so code is never negative; digits
        // must be 0 to 8 to index DIGITS_POWER, and the hash needs at least 19 bytes because
        // offset can reach 15.
        int code = ((hash[offset + 3] & 255) | ((hash[offset] & Byte.MAX_VALUE) << 24) | ((hash[offset + 1] & 255) << 16) | ((hash[offset + 2] & 255) << 8)) % DIGITS_POWER[digits];
        StringBuilder codeText = new StringBuilder();
        codeText.append(code);
        sb = new StringBuilder(codeText.toString());
        // Pads with leading zeros: code 1234 with 6 digits becomes 001234.
        while (sb.length() < digits) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }

    private static final int[] DIGITS_POWER = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};
}
