/*
 * Turns each cursor from upstream into a list of event rows, one per cursor row. It closes the
 * cursor before passing a read-only copy of the list downstream.
 */
package o

import android.database.Cursor

class EventRowsCollector(
        private val downstream: FlowCollector<List<EventRow>>,
        private val eventStore: EventStore) : FlowCollector<Cursor> {

    override suspend fun emit(value: Cursor) {
        val eventRows = mutableListOf<EventRow>()
        value.use {
            if (it.count != 0) {
                while (it.moveToNext()) {
                    eventRows.add(EventStore.fromCursor(it))
                }
            }
        }
        downstream.emit(eventRows.toList())
    }
}
