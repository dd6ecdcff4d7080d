/*
 * Divides by 1000, truncating, but passes -1 through; e.g. 2500 gives 2.
 */
package o;

public final class SecondsConverter {
    public static int toSeconds(int i) {
        if (i == -1) {
            return -1;
        }
        return i / 1000;
    }
}
