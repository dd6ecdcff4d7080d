package o

/**
 * A utility for [sortedWith] and [Comparator] that can compare [CampaignEvent]s based on their
 * sort keys. Used to order a List of [CampaignEvent] objects.
 */
public class SortKeyComparator: Comparator<CampaignEvent> {
    override fun compare(o1: CampaignEvent, o2: CampaignEvent): Int {
        val leftSortKey = o1.sortKey
        val rightSortKey = o2.sortKey
        return when {
            // The same reference, including both null, counts as equal. A null sort key always
            // orders before any non-null key.
            leftSortKey === rightSortKey -> 0
            leftSortKey == null -> -1
            rightSortKey == null -> 1
            else -> leftSortKey.compareTo(rightSortKey)
        }
    }
}
