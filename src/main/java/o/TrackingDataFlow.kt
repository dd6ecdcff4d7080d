package o

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A generic [Flow] that retrieves tracking data from the given [source].
 */
public class TrackingDataFlow(
    private val source: Flow<Cursor>
): Flow<String?> {
    /**
     * Emits one value per cursor from source: the first row's trackingData, or null.
     */
    override suspend fun collect(collector: FlowCollector<String?>) =
        source.collect(TrackingDataCollectorStep(collector))
}
