/*
 * Holds an AES key for GCM use and supplies what callers need around it: a per-thread
 * AES/GCM/NoPadding cipher taken from the configured provider, and parameter specs built from an
 * IV. The constructor refuses to run when the FIPS compatibility check fails, and it validates the
 * key length before wrapping the bytes.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcm {

    /**
     * Checked in every constructor call, so a failing check blocks creating any instance.
     */
    private static FipsSupport.Compatibility fipsCompatibility = FipsSupport.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;

    public final SecretKey key;

    public final boolean enabled;

    /**
     * Each thread gets its own Cipher on its first get(), because a Cipher carries mutable state
     * between init and doFinal. A provider failure surfaces as an IllegalStateException at that
     * first access.
     */
    public static final ThreadLocal<Cipher> LOCAL_CIPHER = new ThreadLocal<Cipher>() {
        private static Cipher createCipher() {
            try {
                return CryptoEngines.CIPHER.provider.getInstance("AES/GCM/NoPadding");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected final Cipher initialValue() {
            return createCipher();
        }
    };

    public AesGcm(byte[] keyBytes) throws GeneralSecurityException {
        if (!fipsCompatibility.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        // The length is validated before SecretKeySpec is built, so a bad key size fails with the
        // validator's exception.
        KeyValidators.validateAesKeySize(keyBytes.length);
        this.key = new SecretKeySpec(keyBytes, "AES");
        this.enabled = true;
    }

    // On Android with an unknown API level or API 19 and below, an IvParameterSpec is used instead of GCMParameterSpec.
    public static AlgorithmParameterSpec getParams(byte[] iv) {
        int length = iv.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            Number apiLevel = PlatformInfo.getApiLevel();
            if (apiLevel == null) {
                return new IvParameterSpec(iv, 0, length);
            }
            if (apiLevel.intValue() <= 19) {
                return new IvParameterSpec(iv, 0, length);
            }
        }
        // The tag length is 128 bits, and the whole IV array is used from offset 0.
        return new GCMParameterSpec(128, iv, 0, length);
    }
}
