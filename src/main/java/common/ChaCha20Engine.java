/*
 * Builds the initial ChaCha20 cipher state from a 96-bit nonce and a 32-bit block counter, leaving
 * key handling and the rest of the cipher to the shared base class.
 */
package common;

import java.security.InvalidKeyException;

public final class ChaCha20Engine extends ChaChaCipherBase
{
    public ChaCha20Engine(final byte[] array, final int n) throws InvalidKeyException {
        super(array, n);
    }
    
    // State layout: constants and key, block counter at word 12, three nonce words at 13..15.
    @Override
    public final int[] createInitialState(final int[] array, final int n) {
        // The nonce arrives as int words, so three words make 96 bits; a two-word nonce is
        // rejected and reported as 64-bit through the shift by 5.
        if (array.length != 3) {
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", array.length << 5));
        }
        final int[] array2 = new int[16];
        ChaChaState.putKey(array2, key);
        array2[12] = n;
        System.arraycopy(array, 0, array2, 13, array.length);
        return array2;
    }
    
    @Override
    public final int nonceSizeInBytes() {
        return 12;
    }
}
