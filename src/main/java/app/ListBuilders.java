/*
 * Finishes building a GrowableList by freezing it. An empty list is replaced by the shared
 * GrowableList.EMPTY.
 */
package app;

import java.util.List;

public class ListBuilders {
    /**
     * A list that is not a GrowableList fails the cast. Building the same list twice throws
     * UnsupportedOperationException.
     */
    public static final <E> List<E> build(List<E> list) {
        Checks.checkParameterNotNull(list, "");
        GrowableList growableList = (GrowableList) list;
        if (growableList.frozen) {
            throw new UnsupportedOperationException();
        }
        growableList.frozen = true;
        return (List<E>) (growableList.length <= 0 ? GrowableList.EMPTY : growableList);
    }
}
