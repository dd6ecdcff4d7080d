/*
 * Presents an int array as a list of Integer values. Membership and index queries scan the array,
 * and get boxes the element it reads. The array reference is stored as given, so later writes to
 * that array show through the list.
 */
package o;

import java.util.RandomAccess;

/** Read-only list view backed by an int array. */
public final class FirebaseRemoteConfigIntList extends update implements
        RandomAccess {

    private int[] values;

    public FirebaseRemoteConfigIntList(int[] backing) {
        values = backing;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Integer arguments can match, so a Long or Short holding 5 returns false even when 5
        // is stored.
        if (!(obj instanceof Integer))
            return false;
        int elm = ((Number) obj).intValue();
        // Any negative result from AutoValue_ConfigUpdate.indexOf counts as absent.
        return AutoValue_ConfigUpdate.indexOf(values, elm) >= 0;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer))
            return -1;
        int elm = ((Number) obj).intValue();
        return AutoValue_ConfigUpdate.indexOf(values, elm);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer))
            return -1;
        int elm = ((Number) obj).intValue();
        // Scans from the end, so for the array {7, 3, 7} and the value 7 it returns 2.
        for (int i = values.length - 1; i >= 0; --i) {
            if (elm == values[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getSize() {
        return values.length;
    }

    @Override
    public final boolean isEmpty() {
        return (values.length == 0);
    }

    @Override
    public final Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException, and the int is
        // autoboxed to an Integer.
        return values[index];
    }
}
