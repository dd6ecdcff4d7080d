package o;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM with a keystore-held key. Each operation makes a second attempt after a random pause
 * when the first attempt fails.
 */
public final class KeystoreAeadCipher implements HeartBeatInfoStorage {

    private final SecretKey secretKey;

    /**
     * Loads the secret key stored under {@code keyId} in {@code keyStore}.
     */
    KeystoreAeadCipher(String keyId, KeyStore keyStore)
            throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException {
        // No password is given for the entry. An unknown alias yields null, which is rejected
        // below.
        secretKey = (SecretKey) keyStore.getKey(keyId, null);
        if (secretKey == null) {
            throw new InvalidKeyException(
                    "Keystore cannot load the key with ID: " + keyId);
        }
    }

    /**
     * Encrypts {@code plaintext} with {@code associatedData} as associated authenticated data.
     * The resulting ciphertext allows for checking authenticity and integrity of associated data,
     * but does not guarantee its secrecy.
     *
     * <p>The plaintext is encrypted with AES-GCM, with a randomly generated 12-byte IV.
     *
     * <p>The resulting ciphertext consists of
     *
     * <pre>
     * iv (12 bytes) || ciphertext || tag (16 bytes)
     * </pre>
     *
     * @throws GeneralSecurityException if operation fails
     * @return the resulting ciphertext
     */
    @Override
    public final byte[] onActivityResized(byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        // Retry with a backoff if KeyStore does not work.
        try {
            return encryptPlaintext(plaintext, associatedData);
        } catch (ProviderException | GeneralSecurityException firstException) {
            // The caller should expect a delay of up to 100ms.
        }
        try {
            // The pause is 0 to 99 ms. An interrupt only ends it early, and the second attempt
            // still runs.
            int delay = (int) (Math.random() * 100 /* millis */);
            Thread.sleep(delay);
        } catch (InterruptedException e) {
        }
        return encryptPlaintext(plaintext, associatedData);
    }

    private byte[] encryptPlaintext(byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        // Keeps length + 12 + 16 within int range for the allocation below. For example,
        // Integer.MAX_VALUE - 28 is the largest accepted length.
        if (plaintext.length > (Integer.MAX_VALUE - 12 - 16)) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] ciphertext = new byte[plaintext.length + 12 + 16];
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the provider picks one. It is read back with getIV() only after
        // encryption.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        cipher.updateAAD(associatedData);
        // Ciphertext and tag go in from offset 12, leaving room for the IV copied in next.
        cipher.doFinal(plaintext, /*plaintextOffset=*/
                0, plaintext.length, ciphertext, /*outputOffset=*/
                12);
        System.arraycopy(cipher.getIV(), 0, ciphertext, 0, 12);
        return ciphertext;
    }

    /**
     * Decrypts {@code ciphertext} using {@code associatedData} as associated authenticated data.
     * The decryption verifies the authenticity and integrity of the associated data, but there are
     * no guarantees wrt. secrecy of that data.
     *
     * @return the resulting plaintext.
     * @throws GeneralSecurityException if the {@code ciphertext} is too short or corrupted, or if
     * decryption fails.
     */
    @Override
    public final byte[] extraCallback(final byte[] ciphertext, byte[] associatedData) {
        try {
            // The input needs at least IV plus tag. Exactly 28 bytes decrypts to an empty
            // plaintext.
            if (ciphertext.length < (12 + 16)) {
                throw new GeneralSecurityException("ciphertext too short");
            }

            // Retry with a backoff if KeyStore does not work.
            try {
                return decryptCiphertext(ciphertext, associatedData);
            } catch (AEADBadTagException ex) {
                // Do not retry if the tag does not match.
                throw ex;
            } catch (ProviderException | GeneralSecurityException firstException) {
                // Retry with a small backoff.
            }
            try {
                int delay = (int) (Math.random() * 100 /* millis */);
                Thread.sleep(delay);
            } catch (InterruptedException e) {
            }
            return decryptCiphertext(ciphertext, associatedData);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as AEADBadTagException, unchanged even though this
            // override declares none.
            throw sneakyThrow(thrown);
        }
    }

    private byte[] decryptCiphertext(byte[] ciphertext, byte[] associatedData)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // 128-bit tag. The IV is the first 12 bytes of the input, matching the encrypt layout.
        GCMParameterSpec params = new GCMParameterSpec(128, ciphertext, 0, 12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, params);
        cipher.updateAAD(associatedData);

        // Everything after the IV is ciphertext plus tag. doFinal checks the tag and throws
        // AEADBadTagException on a mismatch.
        return cipher.doFinal(ciphertext, /*plaintextOffset=*/12, ciphertext.length - 12);
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
