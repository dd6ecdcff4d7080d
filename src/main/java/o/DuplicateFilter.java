/*
 * Tells whether an error with the same five field values has already been seen. The memory is a
 * class-wide set that is emptied once more than a day has passed since the last clearing.
 */
package o;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DuplicateFilter {

    /**
     * List keys compare element by element, so two errors with equal field values produce equal
     * keys.
     */
    private static final Set<List<Object>> seenKeys = new HashSet();
    private static Date lastCleanup = new Date();

    DuplicateFilter() {
    }

    public static boolean isDuplicate(TimeoutError error) {

        // Both static fields are read and replaced under the class lock, so concurrent calls see
        // one consistent set.
        synchronized (DuplicateFilter.class) {
            Date today = new Date();

            // Whole seconds are compared; 86400 seconds is 24 hours, and the clearing happens only
            // on the first call after that span.
            long diff = (today.getTime() / 1000) - (lastCleanup.getTime() / 1000);
            if (diff > 86400) {
                seenKeys.clear();
                lastCleanup = today;
            }

            List<Object> tokens = new ArrayList();
            tokens.add(error.extraCallbackWithResult);
            tokens.add(error.extraCallback);
            tokens.add(error.onActivityLayout);
            tokens.add(error.ICustomTabsCallback);
            tokens.add(error.onActivityResized);

            if (seenKeys.contains(tokens)) {
                return true;
            }

            // The first occurrence is recorded and returns false; later equal errors return true
            // until the next clearing.
            seenKeys.add(tokens);
            return false;
        }
    }
}
