/*
 * Specializes CipherBase so that createBlock returns a BlockCipher built from the given byte array
 * and integer, while construction is handled entirely by CipherBase.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class AesCipher extends CipherBase
{
    public AesCipher(final byte[] array) throws GeneralSecurityException {
        super(array);
    }
    
    @Override
    final CipherBlock createBlock(final byte[] array, final int n) throws InvalidKeyException {
        return new BlockCipher(array, n);
    }
}
