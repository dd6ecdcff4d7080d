/*
 * Fills new byte arrays of the requested length from a SecureRandom kept per thread, each created
 * on first use in its thread and advanced once by nextLong.
 */
package o;

import java.security.SecureRandom;

public final class SecureRandomUtil {
    private static final ThreadLocal<SecureRandom> sRng = new ThreadLocal<SecureRandom>() {
        protected SecureRandom initialValue() {
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextLong(); return secureRandom;
        }
    };

    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        sRng.get().nextBytes(bytes);
        return bytes;
    }
}
