package o

import android.database.Cursor
import kotlinx.coroutines.flow.FlowCollector

/**
 * Utility for a [Flow]'s [collect] that consumes a [Cursor] and produces a sorted [List] of
 * [CampaignEvent] objects from it.
 */
public class CampaignEventsCollectorStep(
    private val collector: FlowCollector<List<CampaignEvent>>
): FlowCollector<Cursor> {
    override suspend fun emit(value: Cursor) {
        val events = ArrayList<CampaignEvent?>()
        // The cursor is always closed here, even when reading throws.
        value.use { cursor ->
            while (cursor.count != 0 && cursor.moveToNext()) {
                // Null results from fromCursor are dropped before sorting.
                events.add(EventStore.fromCursor(cursor))
            }
        }
        collector.emit(events.filterNotNull().sortedWith(SortKeyComparator()))
    }
}
