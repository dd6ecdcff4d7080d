/*
 * Supplies two shared named markers and a saturating millisecond-to-nanosecond conversion.
 */
package o;

public final class SentinelStates {
    private static final Marker REMOVED_TASK = new Marker("REMOVED_TASK");
    private static final Marker CLOSED_EMPTY = new Marker("CLOSED_EMPTY");

    public static final Marker closedEmpty() {
        return CLOSED_EMPTY;
    }

    public static final Marker removedTask() {
        return REMOVED_TASK;
    }

    public static final long millisToNanos(long l) {
        // Zero or negative input becomes 0, and 1500 becomes 1500000000. From 9223372036854 up,
        // the result is pinned to Long.MAX_VALUE instead of overflowing.
        if (l > 0L) {
            if (l >= 9223372036854L) {
                return Long.MAX_VALUE;
            }
            return 1000000L * l;
        }
        return 0L;
    }
}
