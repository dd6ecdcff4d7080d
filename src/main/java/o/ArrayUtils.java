/*
 * Provides linear-search membership tests over int arrays and object arrays, treating a null array
 * as empty so both return false for it.
 */
package o;

public final class ArrayUtils {
    public static boolean contains(int[] array, int value) {
        if (array != null) {
            for (int index = 0; index < array.length; index++) {
                if (array[index] == value) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> boolean contains(T[] array, T value) {
        int i;
        int length;
        if (array == null) {
            i = 0;
        } else {
            i = array.length;
        }
        int index = 0;
        // Scans from index 0 and records the first match position in length, or -1; only its sign
        // decides the result. A match is by identity first, so null finds a null element, else by
        // equals on non-null elements.
        while (true) {
            if (index >= i) {
                length = -1;
                break;
            } else if (array[index] == value || (array[index] != null && array[index].equals(value))) {
                length = index;
                break;
            } else {
                index++;
            }
        }
        if (length >= 0) {
            return true;
        }
        return false;
    }
}
