package o;

public final class StateInitializer {
    // Seeds four state words from two ints, each derived from the previous one
    static long[] initState(int high, int low) {
        long[] state = new long[4];
        long mask = 4294967295L;
        state[0] = (((long) high) & 4294967295L) << 32;
        // Masking low stops a negative int from sign-extending over high's 32 bits.
        state[0] = state[0] | (mask & ((long) low));
        for (int i = 1; i < 4; i++) {
            // Arithmetic shift and 64-bit multiply wrap silently.
            state[i] = ((state[i - 1] ^ (state[i - 1] >> 30)) * 1812433253) + ((long) i);
        }
        return state;
    }
}
