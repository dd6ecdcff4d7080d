package app;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher
extends ChaChaCipherBase {
    public XChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    @Override
    final int[] createInitialState(int[] nonce, int counter) {
        // The nonce arrives as 32-bit words: 6 words make the 24 bytes that nonceSizeInBytes
        // reports.
        if (nonce.length == 6) {
            // Derive a subkey from the key and the first four nonce words
            int[] state = new int[16];
            ChaChaCore.setSigmaAndKey(state, this.key);
            state[12] = nonce[0];
            state[13] = nonce[1];
            state[14] = nonce[2];
            state[15] = nonce[3];
            ChaChaCore.shuffleState(state);
            // After the shuffle, words 0 to 3 and 12 to 15 form the 256-bit subkey. Moving 12 to
            // 15 into 4 to 7 lets copyOf take all eight in one step.
            state[4] = state[12];
            state[5] = state[13];
            state[6] = state[14];
            state[7] = state[15];
            int[] subkey = Arrays.copyOf(state, 8);
            state = new int[16];
            ChaChaCore.setSigmaAndKey(state, subkey);
            state[12] = counter;
            state[13] = 0;
            state[14] = nonce[4];
            state[15] = nonce[5];
            return state;
        }
        // The bit count is words times 32; a 3-word nonce reports 96 bits.
        throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length << 5));
    }

    @Override
    final int nonceSizeInBytes() {
        return 24;
    }
}
