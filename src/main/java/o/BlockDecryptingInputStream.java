/*
 * Decrypts a stream of 16-byte ciphertext blocks as it is read, using the AES inverse tables from
 * AesTables and a caller-supplied permutation that picks which state word feeds each byte
 * position. fillBuffer pulls one block at a time into inputBlock and decrypts it into outputBlock.
 * The read methods then hand out outputBlock bytes from bufferPos up to bufferLimit. One byte past
 * each block is read ahead, so the final block can be recognised and its padding trimmed. The
 * buffers and state words are per-instance scratch, reused for every block.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockDecryptingInputStream extends FilterInputStream {

    private final int rounds;
    /**
     * Expanded key schedule; decryptBlock reads 4 words for the initial step, 4 per loop round and
     * 4 for the final step, so it needs 4*(rounds+1) words, e.g. 44 for rounds = 10.
     */
    private final int[] roundKeys;

    /**
     * Inverse of each shuffle table; decryptBlock uses the first four, indexed 0..3, whose entries
     * must be state-word indices 0..3.
     */
    private final byte[][] inverseTables;

    private static final byte[] INV_SBOX = AesTables.INV_SBOX;

    private static final int[] TD0 = AesTables.TD0;
    private static final int[] TD1 = AesTables.TD1;
    private static final int[] TD2 = AesTables.TD2;
    private static final int[] TD3 = AesTables.TD3;

    /**
     * Four big-endian words of the block being decrypted, reused for every block rather than
     * allocated per call.
     */
    private final int[] state = new int[4];

    private final byte[] inputBlock = new byte[0x10];

    private final byte[] outputBlock = new byte[0x10];


    private final int counterWrap;
    private final int counterLimit;
    /**
     * 1-based position within the counter cycle, wrapping from counterWrap back to 1.
     */
    private int blockCounter = 1;

    /**
     * Lookahead byte from the source; Integer.MAX_VALUE means nothing has been read yet, and -1
     * means the source is exhausted.
     */
    private int peekByte = Integer.MAX_VALUE;

    /**
     * Both start at 16, so the first fillBuffer call sees an empty buffer and loads a block.
     */
    private int bufferPos = 0x10;
    private int bufferLimit = 0x10;

    public BlockDecryptingInputStream(
            InputStream in,
            int rounds,
            byte[] key,
            byte[][] shuffleTables
    ) {
        this(in, rounds, key, shuffleTables, (byte) 0);
    }

    private BlockDecryptingInputStream(
            InputStream in,
            int rounds,
            byte[] key,
            byte[][] shuffleTables,
            byte ignore
    ) {
        // fillBuffer reads single bytes for its lookahead, so the source is wrapped in a 4096-byte
        // buffer that serves those reads.
        super(new BufferedInputStream(in, 4096));
        this.rounds = rounds;
        this.roundKeys = AesTables.expandKey(key, rounds);

        // Inverts each permutation: if shuffle[j] = idx then inverse[idx] = j, e.g. {1,2,3,0}
        // becomes {3,0,1,2}; each table must hold every index 0..length-1 exactly once, otherwise
        // an index falls out of range or a slot stays 0.
        byte[][] inverse = new byte[shuffleTables.length][];
        for (int i = 0; i < shuffleTables.length; i++) {
            inverse[i] = new byte[shuffleTables[i].length];
            for (int j = 0; j < shuffleTables[i].length; j++) {
                byte idx = shuffleTables[i][j];
                inverse[i][idx] = (byte) j;
            }
        }
        this.inverseTables = inverse;
        // With both values equal, fillBuffer takes the branch that decrypts every block.
        this.counterLimit = 100;
        this.counterWrap = 100;
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        // bufferPos reaches bufferLimit only after the final, padding-trimmed block has been
        // drained.
        if (bufferPos >= bufferLimit) return -1;
        return outputBlock[bufferPos++] & 0xFF;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Copies one byte at a time, refilling whenever a block runs out; len 0 returns 0, and -1
        // is returned only when no byte was copied before the end.
        int total = off + len;
        int i = off;
        for (; i < total; i++) {
            fillBuffer();
            if (bufferPos >= bufferLimit) {
                int readCount = i - off;
                return readCount == 0 ? -1 : readCount;
            }
            b[i] = outputBlock[bufferPos++];
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skips by reading, and so decrypting, each byte; a zero or negative n returns 0.
        long remaining = n;
        while (remaining > 0) {
            int read = read();
            if (read == -1) break;
            remaining--;
        }
        return n - remaining;
    }

    @Override
    public int available() throws IOException {
        // May block to read and decrypt the next block; the result is the number of bytes left in
        // the current block, at most 16.
        fillBuffer();
        return bufferLimit - bufferPos;
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    /**
     * mark and reset do nothing, since markSupported reports false.
     */
    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public synchronized void reset() {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private int fillBuffer() throws IOException {
        // The first call primes the lookahead; after that it is refreshed at the end of each block
        // load.
        if (peekByte == Integer.MAX_VALUE) {
            peekByte = in.read();
        }

        // A new block is loaded only when all 16 bytes of the previous one were consumed; a
        // trimmed final block leaves bufferPos below 16, so nothing more is read.
        if (bufferPos == 0x10) {
            inputBlock[0] = (byte) peekByte;

            // An empty source throws here rather than yielding end of stream.
            if (peekByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int offset = 1;
            // Keeps reading until the block holds 16 bytes or the source ends; a short trailing
            // block is an error and is not padded.
            while (true) {
                int readByte = in.read(inputBlock, offset, 0x10 - offset);

                if (readByte <= 0) {
                    break;
                }

                offset += readByte;

                if (offset < 0x10) {
                    continue;
                }
                break;
            }

            if (offset < 0x10) {
                throw new IllegalStateException("unexpected block size");
            }

            // When the limits differ, only the first counterLimit blocks of each cycle are decrypted
            if (counterLimit != counterWrap) {
                if (blockCounter <= counterLimit) {
                    decryptBlock(inputBlock, outputBlock);
                } else {
                    System.arraycopy(inputBlock, 0, outputBlock, 0, inputBlock.length);
                }
                if (blockCounter < counterWrap) {
                    blockCounter++;
                } else {
                    blockCounter = 0x01;
                }
            } else {
                decryptBlock(inputBlock, outputBlock);
            }

            // Reading one byte past the block shows whether this block is the last, before any of
            // its bytes are returned.
            peekByte = in.read();
            bufferPos = 0;
            // The last byte of the final block holds the padding length
            if (peekByte < 0) {
                // A last byte of 5 leaves bufferLimit at 11; a value of 16 leaves 0, so the block
                // yields nothing; anything above 16 is rejected.
                int padding = outputBlock[0x0F] & 0xFF;
                if (padding > 0x10) {
                    throw new IllegalStateException("unexpected padding length");
                }
                bufferLimit = 0x10 - padding;
            } else {
                bufferLimit = 0x10;
            }
        }

        return bufferLimit;
    }

    /**
     * Table-driven inverse cipher: an initial round-key XOR, rounds-1 full rounds through
     * TD0..TD3, then a final round through INV_SBOX. The word chosen for each byte position comes
     * from the inverted shuffle tables instead of a fixed rotation.
     */
    private void decryptBlock(
            byte[] input,
            byte[] output
    ) {
        final int[] stateWords = this.state;
        // The top byte needs no mask, because its sign-extended bits are shifted past bit 31.
        stateWords[0] = (int) (
                ((int) input[0x00]) << 24 |
                        (int) (input[0x01] & 0xFF) << 16 |
                        (int) (input[0x02] & 0xFF) << 8 |
                        (int) (input[0x03] & 0xFF)
        );
        stateWords[0] ^= roundKeys[0];
        stateWords[1] = (
                ((int) input[0x04]) << 24 |
                        (input[0x05] & 0xFF) << 16 |
                        (input[0x06] & 0xFF) << 8 |
                        (input[0x07] & 0xFF)
        );
        stateWords[1] ^= roundKeys[1];
        stateWords[2] = (
                input[0x08] << 24 |
                        (int) (input[0x09] & 0xFF) << 16 |
                        (int) (input[0x0A] & 0xFF) << 8 |
                        (int) (input[0x0B] & 0xFF)
        );
        stateWords[2] ^= roundKeys[2];
        stateWords[3] = (
                ((int) input[0x0C]) << 24 |
                        (int) (input[0x0D] & 0xFF) << 16 |
                        (int) (input[0x0E] & 0xFF) << 8 |
                        (int) (input[0x0F] & 0xFF)
        );
        stateWords[3] ^= roundKeys[3];

        // keyOffset starts after the four words used by the initial XOR.
        int round = 1;
        int keyOffset = 4;

        final byte[][] tables = this.inverseTables;

        final byte[] table0 = tables[0];
        final byte[] table1 = tables[1];
        final byte[] table2 = tables[2];
        final byte[] table3 = tables[3];

        while (round < rounds) {
            // Output word c takes its high byte from state word table0[c], the next byte from
            // table1[c], and so on; >>> 24 yields 0..255 without a mask.
            int t0 = TD0[stateWords[table0[0]] >>> 24];
            t0 ^= TD1[(stateWords[table1[0]] >>> 16) & 0xFF];
            t0 ^= TD2[(stateWords[table2[0]] >>> 8) & 0xFF];
            t0 ^= TD3[stateWords[table3[0]] & 0xFF];
            t0 ^= roundKeys[keyOffset];

            int t1 = TD0[stateWords[table0[1]] >>> 24];
            t1 ^= TD1[(stateWords[table1[1]] >>> 16) & 0xFF];
            t1 ^= TD2[(stateWords[table2[1]] >>> 8) & 0xFF];
            t1 ^= TD3[stateWords[table3[1]] & 0xFF];
            t1 ^= roundKeys[keyOffset + 1];

            int t2 = TD0[stateWords[table0[2]] >>> 24];
            t2 ^= TD1[(stateWords[table1[2]] >>> 16) & 0xFF];
            t2 ^= TD2[(stateWords[table2[2]] >>> 8) & 0xFF];
            t2 ^= TD3[stateWords[table3[2]] & 0xFF];
            t2 ^= roundKeys[keyOffset + 2];

            int t3 = TD0[stateWords[table0[3]] >>> 24];
            t3 ^= TD1[(stateWords[table1[3]] >>> 16) & 0xFF];
            t3 ^= TD2[(stateWords[table2[3]] >>> 8) & 0xFF];
            t3 ^= TD3[stateWords[table3[3]] & 0xFF];
            t3 ^= roundKeys[keyOffset + 3];

            // All four new words are computed before any is stored, because each one reads several
            // of the old words.
            stateWords[0] = t0;
            stateWords[1] = t1;
            stateWords[2] = t2;
            stateWords[3] = t3;

            round++;
            keyOffset += 4;
        }

        // After the loop keyOffset is 4*rounds, e.g. 40 for rounds = 10, which addresses the last
        // four schedule words.
        int lastStep = roundKeys[keyOffset];

        // The final round has no table mixing: each byte is INV_SBOX of the selected state byte
        // XOR the matching key byte, and the byte cast drops the key's higher bits.
        output[0x00] = (byte) ((INV_SBOX[stateWords[table0[0]] >>> 24] ^ (lastStep >>> 24)));
        output[0x01] = (byte) ((INV_SBOX[(stateWords[table1[0]] >>> 16) & 0xFF] ^ (lastStep >>> 16)));
        output[0x02] = (byte) ((INV_SBOX[(stateWords[table2[0]] >>> 8) & 0xFF] ^ (lastStep >>> 8)));
        output[0x03] = (byte) ((INV_SBOX[stateWords[table3[0]] & 0xFF] ^ lastStep));

        lastStep = roundKeys[keyOffset + 1];

        output[0x04] = (byte) ((INV_SBOX[stateWords[table0[1]] >>> 24] ^ (lastStep >>> 24)));
        output[0x05] = (byte) ((INV_SBOX[(stateWords[table1[1]] >>> 16) & 0xFF] ^ (lastStep >>> 16)));
        output[0x06] = (byte) ((INV_SBOX[(stateWords[table2[1]] >>> 8) & 0xFF] ^ (lastStep >>> 8)));
        output[0x07] = (byte) (INV_SBOX[(stateWords[table3[1]] & 0xFF)] ^ lastStep);

        lastStep = roundKeys[keyOffset + 2];

        output[0x08] = (byte) ((INV_SBOX[stateWords[table0[2]] >>> 24] ^ (lastStep >>> 24)));
        output[0x09] = (byte) ((INV_SBOX[(stateWords[table1[2]] >>> 16) & 0xFF] ^ (lastStep >>> 16)));
        output[0x0A] = (byte) ((INV_SBOX[(stateWords[table2[2]] >>> 8) & 0xFF] ^ (lastStep >>> 8)));
        output[0x0B] = (byte) (INV_SBOX[stateWords[table3[2]] & 0xFF] ^ lastStep);

        lastStep = roundKeys[keyOffset + 3];

        output[0x0C] = (byte) ((INV_SBOX[stateWords[table0[3]] >>> 24] ^ (lastStep >>> 24)));
        output[0x0D] = (byte) ((INV_SBOX[(stateWords[table1[3]] >>> 16) & 0xFF] ^ (lastStep >>> 16)));
        output[0x0E] = (byte) ((INV_SBOX[(stateWords[table2[3]] >>> 8) & 0xFF] ^ (lastStep >>> 8)));
        output[0x0F] = (byte) (INV_SBOX[stateWords[table3[3]] & 0xFF] ^ lastStep);
    }
}
