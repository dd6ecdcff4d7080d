/*
 * Wraps items as read-only lists: a singleton list, or an unmodifiable view backed by the varargs
 * array.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FirebaseCommonRegistrar {

    @Deprecated
    public static <T> List<T> singleton(T item) {
        return Collections.singletonList(item);
    }

    @Deprecated
    public static <T> List<T> unmodifiableListOf(T... items) {
        int length = items.length;
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
