/*
 * Computes an HMAC-SHA1 or HMAC-SHA256 tag over the second byte array, keyed by the first, using
 * the JCA Mac API.
 */
package o;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSha
{
    public static byte[] hmacSha1(final byte[] array, final byte[] array2) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac instance;
        try {
            instance = Mac.getInstance("HmacSHA1");
        }
        catch (NoSuchAlgorithmException ex) {
            // If the provider rejects the standard algorithm name, one alternative spelling is
            // tried. If that also fails, NoSuchAlgorithmException propagates to the caller.
            instance = Mac.getInstance("HMAC-SHA-1");
        }
        // The key bytes are wrapped unchanged in a SecretKeySpec. doFinal returns the full tag: 20
        // bytes for SHA-1, 32 for SHA-256.
        instance.init(new SecretKeySpec(array, "RAW"));
        return instance.doFinal(array2);
    }
    
    public static byte[] hmacSha256(final byte[] array, final byte[] array2) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac instance;
        try {
            instance = Mac.getInstance("HmacSHA256");
        }
        catch (NoSuchAlgorithmException ex) {
            instance = Mac.getInstance("HMAC-SHA-256");
        }
        instance.init(new SecretKeySpec(array, "RAW"));
        return instance.doFinal(array2);
    }
}
