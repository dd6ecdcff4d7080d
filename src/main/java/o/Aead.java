/*
 * Defines encryption and decryption of byte arrays bound to associated data, with failures
 * reported as GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface Aead {
    byte[] encrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
