package o

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A generic [Flow] that collects from a [source] to produce a sorted [List] of [CampaignEvent] objects.
 */

public class CampaignEventsFlow(
    private val source: Flow<Cursor>
): Flow<List<CampaignEvent>> {
    /**
     * Each cursor from source becomes exactly one sorted list emission, and that cursor is closed.
     */
    override suspend fun collect(collector: FlowCollector<List<CampaignEvent>>) =
        source.collect(CampaignEventsCollectorStep(collector))
}
