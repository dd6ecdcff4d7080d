package app;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    /**
     * Shift counts use only five bits, so bits 0 would shift by 0; the mask forces 0. bits 3
     * yields 0 to 7.
     */
    @Override
    public final int nextBits(int bits) {
        // upper bits of a random int, or 0 when no bits are requested
        return (-bits >> 31) & (random().nextInt() >>> (32 - bits));
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextInt(int bound) {
        return random().nextInt(bound);
    }

    public abstract Random random();
}
