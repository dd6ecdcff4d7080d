package o;

/**
 * Every entry compares equal, so a stable sort leaves entries in their original order.
 */
final class IntentEntry implements Comparable {

    int order;

    IntentEntry() {
    }

    @Override
    public final int compareTo(Object o) {
        // All entries compare as equal; the cast still rejects objects of other types.
        int order = ((IntentEntry) o).order;
        return 0;
    }
}
