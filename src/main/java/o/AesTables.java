/*
 * Builds AES lookup tables once at class load and uses them to expand a 16-byte key into round
 * keys ordered for decryption. The static block fills the S-box by stepping through field powers,
 * then derives the inverse S-box, four byte-rotated InvMixColumns tables and the round constants.
 * expandKey reads SBOX, RCON and the TE tables, so it depends on that block having run first.
 * splitToBitPairs uses none of the tables.
 */
package o;

public final class AesTables {

    private static byte[] SBOX;
    static final byte[] INV_SBOX;
    static final int[] TE0;
    static final int[] TE1;
    static final int[] TE2;
    static final int[] TE3;
    private static int[] RCON;

    // Splits each byte of n into four 2-bit fields, low bits first.
    public static byte[][] splitToBitPairs(int n) {
        byte[][] result = new byte[4][];

        for (int i = 0; i < 4; ++i) {
            // Byte i is counted from the least significant end; for example n = 0x1B gives
            // result[0] = {3, 2, 1, 0}.
            int shiftedValue = n >>> i * 8;
            result[i] = new byte[]{(byte) (shiftedValue & 3), (byte) (shiftedValue >> 2 & 3), (byte) (shiftedValue >> 4 & 3), (byte) (shiftedValue >> 6 & 3)};
        }
        return result;
    }

    // Expands a 16-byte key and returns the round keys in decryption order.
    static int[] expandKey(byte[] key, int iterations) {
        if (key.length != 16) {
            throw new IllegalArgumentException();

        } else {
            // Four words per round plus the initial key, so 10 iterations give 44 words; RCON has
            // 10 entries, so more than 10 iterations run past it and throw
            // ArrayIndexOutOfBoundsException.
            int nWords = 4 * (iterations + 1);
            int[] ws = new int[nWords];

            int i;
            int d1;
            for (d1 = i = 0; i < 4; ++i) {
                // Packs four key bytes big-endian; the lower three are masked to undo sign
                // extension, while the top byte's extension is shifted out.
                ws[i] = key[d1] << 24 | (key[d1 + 1] & 255) << 16 | (key[d1 + 2] & 255) << 8 | key[d1 + 3] & 255;
                d1 += 4;
            }

            int countdown = 0;
            int rconIndex = 0;
            for (int j = 4; j < nWords; ++j) {
                int temp1 = ws[j - 1];
                // countdown reaches zero on every fourth word (j = 4, 8, ...); the byte order
                // below rotates the word left by one byte before substitution, and the round
                // constant only changes the top byte.
                if (countdown == 0) {
                    temp1 = SBOX[temp1 >>> 16 & 255] << 24 | (SBOX[temp1 >>> 8 & 255] & 255) << 16 | (SBOX[temp1 & 255] & 255) << 8 | SBOX[temp1 >>> 24] & 255;
                    temp1 = temp1 ^ RCON[rconIndex];
                    countdown = 4;
                    rconIndex++;
                }

                ws[j] = temp1 ^ ws[j - 4];
                countdown--;
            }

            if (key.length != 16) {
                throw new IllegalArgumentException();

            } else {
                int[] ds = new int[nWords];

                // The last round key goes first and the original key last, both unchanged; only
                // the middle round keys are transformed.
                int sIndex = iterations * 4;
                ds[0] = ws[sIndex];
                ds[1] = ws[sIndex + 1];
                ds[2] = ws[sIndex + 2];
                ds[3] = ws[sIndex + 3];
                sIndex -= 4;
                d1 = 4;

                for (int i1 = 1; i1 < iterations; ++i1) {
                    int temp1 = ws[sIndex];
                    // TE0 is indexed by S-box output, so TE0[SBOX[b]] is the InvMixColumns
                    // contribution of byte b, and xoring the four rotated lookups applies
                    // InvMixColumns to the whole round key word.
                    int temp2 = TE0[SBOX[temp1 >>> 24] & 255] ^ TE1[SBOX[temp1 >>> 16 & 255] & 255] ^ TE2[SBOX[temp1 >>> 8 & 255] & 255] ^ TE3[SBOX[temp1 & 255] & 255];
                    ds[d1] = temp2;
                    temp1 = ws[sIndex + 1];
                    temp2 = TE0[SBOX[temp1 >>> 24] & 255] ^ TE1[SBOX[temp1 >>> 16 & 255] & 255] ^ TE2[SBOX[temp1 >>> 8 & 255] & 255] ^ TE3[SBOX[temp1 & 255] & 255];
                    ds[d1 + 1] = temp2;
                    temp1 = ws[sIndex + 2];
                    temp2 = TE0[SBOX[temp1 >>> 24] & 255] ^ TE1[SBOX[temp1 >>> 16 & 255] & 255] ^ TE2[SBOX[temp1 >>> 8 & 255] & 255] ^ TE3[SBOX[temp1 & 255] & 255];
                    ds[d1 + 2] = temp2;
                    temp1 = ws[sIndex + 3];
                    temp2 = TE0[SBOX[temp1 >>> 24] & 255] ^ TE1[SBOX[temp1 >>> 16 & 255] & 255] ^ TE2[SBOX[temp1 >>> 8 & 255] & 255] ^ TE3[SBOX[temp1 & 255] & 255];
                    ds[d1 + 3] = temp2;
                    d1 += 4;
                    sIndex -= 4;
                }

                ds[d1] = ws[sIndex];
                ds[d1 + 1] = ws[sIndex + 1];
                ds[d1 + 2] = ws[sIndex + 2];
                ds[d1 + 3] = ws[sIndex + 3];

                return ds;
            }
        }
    }

    // Builds the S-box, its inverse, the inverse MixColumns tables and the round constants.
    static {

        SBOX = new byte[256];
        INV_SBOX = new byte[256];
        TE0 = new int[256];
        TE1 = new int[256];
        TE2 = new int[256];
        TE3 = new int[256];
        RCON = new int[10];
        byte i = 1;
        byte j = 1;

        int i2;
        do {
            // Each step multiplies i by 3 in the field (27 folds back the overflow bit) and j by
            // the inverse of 3, so j stays the inverse of i; after 255 steps i returns to 1 and
            // the loop stops.
            i = (byte) (((i & 128) != 0 ? 27 : 0) ^ (i << 1 ^ i));
            j = (byte) (j ^ j << 1);
            j = (byte) (j ^ j << 2);
            j = (byte) (j ^ j << 4);
            j = (byte) (j ^ ((j & 128) != 0 ? 9 : 0));
            int v24 = i & 255;
            int v21 = j & 255;
            // The rotate-and-xor terms plus 'c' apply the AES affine step to the inverse j.
            SBOX[v24] = (byte) (v21 ^ (v21 << 1 | v21 >> 7) ^ (v21 << 2 | v21 >> 6) ^ (v21 << 3 | v21 >> 5) ^ (v21 >> 4 | v21 << 4) ^ 'c');
        } while (!((i & 255) == 1));

        // Zero has no inverse and is never reached by the power sequence, so its entry is set
        // directly.
        SBOX[0] = 'c';

        int i1;
        for (i1 = 0; i1 < 256; ++i1) {
            int v3 = SBOX[i1] & 255;
            INV_SBOX[v3] = (byte) i1;
            // v10, v1 and v11 are 2x, 4x and 8x in the field, reduced with 283; v7 is 9x, so the
            // packed word holds 14x, 9x, 13x and 11x from top byte to bottom.
            int v10 = i1 << 1;
            if (v10 >= 256) {
                v10 ^= 283;
            }

            int v1 = v10 << 1;
            if (v1 >= 256) {
                v1 ^= 283;
            }

            int v11 = v1 << 1;
            if (v11 >= 256) {
                v11 ^= 283;
            }

            int v7 = v11 ^ i1;
            i2 = (v10 ^ (v1 ^ v11)) << 24 | v7 << 16 | (v7 ^ v1) << 8 | v7 ^ v10;
            // Stored under SBOX[x] rather than x so that a lookup through SBOX in expandKey
            // cancels the substitution; TE1 to TE3 hold the same word rotated right by 8, 16 and
            // 24 bits.
            TE0[v3] = i2;
            TE1[v3] = i2 >>> 8 | i2 << 24;
            TE2[v3] = i2 >>> 16 | i2 << 16;
            TE3[v3] = i2 << 8 | i2 >>> 24;
        }

        // Each constant sits in the top byte, starting from 1 and doubling in the field, so after
        // reduction it still fits in 8 bits.
        RCON[0] = 16777216;
        i1 = 1;

        for (i2 = 1; i2 < 10; ++i2) {
            i1 <<= 1;
            if (i1 >= 256) {
                i1 ^= 283;
            }

            RCON[i2] = i1 << 24;
        }
    }
}
