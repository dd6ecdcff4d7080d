/*
 * Adapts a cursor flow into a flow of tracking-data values through TrackingDataCollector.
 */
package o

import android.database.Cursor

class TrackingDataFlow(private val upstream: Flow<Cursor>) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        return upstream.collect(TrackingDataCollector(collector))
    }
}
