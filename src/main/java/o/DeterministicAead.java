/*
 * Encryption whose output is fixed by its inputs, paired with the matching decryption, both
 * reporting failures as GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface DeterministicAead {
    byte[] decryptDeterministically(byte[] bArr, byte[] bArr2) throws GeneralSecurityException;

    byte[] encryptDeterministically(byte[] bArr, byte[] bArr2) throws GeneralSecurityException;
}
