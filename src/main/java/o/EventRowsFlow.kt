/*
 * Adapts a cursor flow into a flow of event-row lists by wrapping each collector in an
 * EventRowsCollector.
 */
package o

import android.database.Cursor

class EventRowsFlow(
        private val upstream: Flow<Cursor>,
        private val eventStore: EventStore) : Flow<List<EventRow>> {

    override suspend fun collect(collector: FlowCollector<List<EventRow>>) {
        upstream.collect(EventRowsCollector(collector, eventStore))
    }
}
