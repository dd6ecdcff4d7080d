/*
 * Maps each upstream Cursor to one Long through TrackingDataCollector: the first row's
 * "trackingData", or 0 when the cursor is empty.
 */
package o

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrackingDataFlow @PublishedApi internal constructor(private val upstream: Flow<Cursor>) :
    Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(
            TrackingDataCollector(
                collector
            )
        )
    }
}
