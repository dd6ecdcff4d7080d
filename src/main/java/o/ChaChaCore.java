/*
 * Runs the ChaCha block permutation on a sixteen-word int state. setSigmaAndKey fills words 0–3
 * with a fixed constant and words 4–11 with the key. shuffleState then mixes the whole array in
 * place, and toIntArray turns little-endian bytes into words.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

final class ChaChaCore {

    /**
     * Sixteen constant bytes become four little-endian ints.
     */
    private static final int[] SIGMA = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    /**
     * The state must hold at least 12 ints and the key at least 8. Words 12–15 are left for the
     * caller to set.
     */
    static void setSigmaAndKey(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, 4);
        System.arraycopy(key, 0, state, 4, 8);
    }

    // Ten double rounds: four column rounds followed by four diagonal rounds.
    static void shuffleState(int[] state) {
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    /**
     * Sums wrap modulo 2^32 through int overflow, and the rotation amounts 16, 12, 8 and 7 are
     * fixed by the algorithm.
     */
    private static void quarterRound(int[] state, int a, int b, int c, int d) {
        state[a] = state[a] + state[b];
        state[d] = Integer.rotateLeft(state[d] ^ state[a], 16);
        state[c] = state[c] + state[d];
        state[b] = Integer.rotateLeft(state[b] ^ state[c], 12);
        state[a] = state[a] + state[b];
        state[d] = Integer.rotateLeft(state[d] ^ state[a], 8);
        state[c] = state[c] + state[d];
        state[b] = Integer.rotateLeft(state[b] ^ state[c], 7);
    }

    /**
     * Each group of 4 bytes becomes one int, low byte first. For example, 16 bytes give 4 ints,
     * and a trailing 1–3 bytes are ignored.
     */
    static int[] toIntArray(byte[] bytes) {
        IntBuffer asIntBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] result = new int[asIntBuffer.remaining()];
        asIntBuffer.get(result);
        return result;
    }
}
