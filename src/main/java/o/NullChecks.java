/*
 * Returns a non-null argument unchanged and otherwise throws a NullPointerException naming the
 * index, such as "at index 3".
 */
package o;

public final class NullChecks {
    static Object checkNotNull(Object obj, int i) {
        if (obj != null) {
            return obj;
        }
        StringBuilder sb = new StringBuilder(20);
        sb.append("at index ");
        sb.append(i);
        throw new NullPointerException(sb.toString());
    }
}
