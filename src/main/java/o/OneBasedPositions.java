/*
 * Converts a zero-based index to one of 1, 2 or 3. Example: 1 returns 2, while any index outside 0
 * to 2, such as 5 or -1, returns 1.
 */
package o;

public final class OneBasedPositions {
    // Maps a zero-based position to its one-based value, falling back to 1.
    static int findMatch(int i) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == i) {
                return value;
            }
        }
        return 1;
    }
}
