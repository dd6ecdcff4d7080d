/*
 * Chooses one element of a set, either by a two-candidate rule or by taking one element from the
 * set less the current selection.
 */
package o;

import java.util.Set;

public final class setDefaultContentDescription {
    static final <T> T extraCallbackWithResult(Set<? extends T> set, T first, T second, T selected, boolean pairMode) {
        Object obj;
        // Pair mode: obj is first if the set contains it, else second if contained, else null.
        if (pairMode) {
            if (set.contains(first)) {
                obj = first;
            } else if (set.contains(second)) {
                obj = second;
            } else {
                obj = null;
            }
            // When both checks hold, the selection is cleared to null; otherwise an empty
            // selection takes obj, and a non-null selection is kept.
            if (createExceptionWithGenericMessage.onActivityResized(obj, first) && createExceptionWithGenericMessage.onActivityResized(selected, second)) {
                selected = null;
            } else if (selected == null) {
                selected = (T) obj;
            }
            return selected;
        }
        // Outside pair mode, a non-null selection is removed via getMinimumFetchIntervalInSeconds,
        // and the remainder is used only when non-null; the final pick comes from onMinimized over
        // that set.
        if (selected != null) {
            Set remaining = r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.onPostMessage((Iterable) getMinimumFetchIntervalInSeconds.extraCallbackWithResult(set, selected));
            if (remaining != null) {
                set = remaining;
            }
        }
        return (T) r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.onMinimized((Iterable) set);
    }
}
