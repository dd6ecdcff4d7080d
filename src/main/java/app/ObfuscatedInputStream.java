/*
 * Reads an underlying stream block by block, XORs each block with bytes drawn from a rolling state
 * of seed values, and serves the decoded bytes. fillBuffer keeps one byte of look-ahead, so the
 * end of input is noticed while the final block is loaded and its padding is dropped then. read,
 * skip and available all go through fillBuffer, which loads a new block only after readPos reaches
 * the block size. Blocks must arrive complete, or IllegalStateException is thrown.
 */
package app;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a stream made of fixed-size blocks, XORed with a key stream. The last byte
 * of the final block tells how many bytes of that block to drop.
 */
public final class ObfuscatedInputStream extends FilterInputStream {
    private final int blockSize;
    private byte[] buffer;
    private int keyCounter;
    private final int keyCounterMax;
    private final int mixInterval;
    private int leadByte;
    private int readPos;
    private long[] seed1;
    private long[] seed2;
    private short seedIndex;
    private int validLength;

    /**
     * readPos and validLength start at blockSize, so the first call to fillBuffer loads a block
     * instead of serving the empty buffer.
     */
    private ObfuscatedInputStream(InputStream in, int seed1, int seed2, short requestedBlockSize, int seed2Extra, int mask, byte marker) {
        super(new BufferedInputStream(in, 4096));
        this.keyCounter = 1;
        // Integer.MAX_VALUE means no look-ahead byte has been read yet; it cannot be confused with
        // a byte value or -1.
        this.leadByte = Integer.MAX_VALUE;
        // The size is clamped to 4..8, so every byte of a block can take its key from one 64-bit
        // seed value.
        this.blockSize = Math.min(Math.max(requestedBlockSize, 4), 8);
        this.buffer = new byte[this.blockSize];
        this.seed1 = new long[4];
        this.seed2 = new long[4];
        this.readPos = this.blockSize;
        this.validLength = this.blockSize;
        this.seed1 = SeedGenerator.createSeeds(seed1 ^ mask, this.blockSize ^ mask);
        this.seed2 = SeedGenerator.createSeeds(seed2 ^ mask, seed2Extra ^ mask);
        this.mixInterval = 100;
        this.keyCounterMax = 100;
    }

    public ObfuscatedInputStream(InputStream in, int seed1, int seed2, short requestedBlockSize, int seed2Extra, int mask) {
        this(in, seed1, seed2, requestedBlockSize, seed2Extra, mask, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        fillBuffer();
        int pos = this.readPos;
        // Past validLength only padding or nothing remains, so -1 marks the end.
        if (pos >= this.validLength) {
            return -1;
        }
        this.readPos = pos + 1;
        return this.buffer[pos] & 255;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int len = length;
        int i = offset;
        int end = i + len;
        int readLen = i;
        while (readLen < end) {
            fillBuffer();
            int pos = this.readPos;
            if (pos >= this.validLength) {
                if (readLen == i) {
                    return -1;
                }
                // Returns the bytes copied so far when the end comes partway through; -1 only if
                // nothing was copied.
                return len - (end - readLen);
            }
            this.readPos = pos + 1;
            buffer[readLen] = this.buffer[pos];
            readLen++;
        }
        return len;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0;
        // Skips by reading byte by byte, since bytes must be decoded in order to keep the key
        // state in step.
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        // Forces a block load, so it may block and may throw for a truncated block.
        return fillBuffer() - this.readPos;
    }

    // advances the key state and XORs the current block with it
    private void mixState() {
        long[] first = this.seed1;
        long[] second = this.seed2;
        short index = this.seedIndex;
        long carry = second[(index + 2) % 4];
        int target = (index + 3) % 4;
        // Builds a new seed from one entry of seed1 and an entry of seed2, and stores it together
        // with its carry in the slot three positions ahead.
        long nextSeed = ((first[index % 4] * 2147483085L) + carry) % 2147483647L;
        long nextCarry = ((first[target] * 2147483085L) + carry) / 2147483647L;
        second[target] = nextCarry;
        first[target] = nextSeed;
        for (int i = 0; i < this.blockSize; i++) {
            byte[] block = this.buffer;
            // Byte i of the block is XORed with byte i of the current 64-bit seed.
            block[i] = (byte) (((int) ((this.seed1[this.seedIndex] >> (i * 8)) & 255)) ^ block[i]);
        }
        this.seedIndex = (short) ((this.seedIndex + 1) % 4);
    }

    // reads and decodes the next block once the current one is used up
    private int fillBuffer() throws IOException {
        if (this.leadByte == Integer.MAX_VALUE) {
            this.leadByte = this.in.read();
        }
        if (this.readPos == this.blockSize) {
            int bytesRead = 1;
            // The look-ahead byte becomes the block's first byte, so only blockSize - 1 more bytes
            // are read.
            this.buffer[0] = (byte) this.leadByte;
            if (this.leadByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            do {
                int r = this.in.read(this.buffer, bytesRead, this.blockSize - bytesRead);
                if (r <= 0) {
                    break;
                }
                bytesRead += r;
            } while (bytesRead < this.blockSize);
            if (bytesRead < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            int interval = this.mixInterval;
            // Both fields are 100, so this branch is taken and every block is mixed; the else
            // branch would mix only while the counter is at or below the interval.
            if (interval == this.keyCounterMax) {
                mixState();
            } else {
                if (this.keyCounter <= interval) {
                    mixState();
                }
                int counter = this.keyCounter;
                if (counter < this.keyCounterMax) {
                    this.keyCounter = counter + 1;
                } else {
                    this.keyCounter = 1;
                }
            }
            // Reading one byte ahead tells whether this block is the last one, before any of its
            // bytes are served.
            this.leadByte = this.in.read();
            this.readPos = 0;
            if (this.leadByte < 0) {
                // In the final block the last decoded byte gives the padding count: for a block of
                // 8 ending in 3, five bytes are served.
                this.validLength = this.blockSize - (this.buffer[this.blockSize - 1] & 255);
            } else {
                this.validLength = this.blockSize;
            }
        }
        return this.validLength;
    }
}
