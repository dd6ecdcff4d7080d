package o

import android.database.Cursor
import kotlinx.coroutines.flow.FlowCollector

/**
 * Utility for a [Flow]'s [collect] that consumes a [Cursor] and provides the [String] of
 * tracking data.
 */
public class TrackingDataCollectorStep(
    private val collector: FlowCollector<String?>
): FlowCollector<Cursor> {
    override suspend fun emit(value: Cursor) {
        // The cursor is closed before emitting. An empty cursor yields null, otherwise only the
        // first row's trackingData is read.
        val trackingData = value.use { cursor ->
            if (cursor.count != 0) {
                cursor.moveToNext()
                cursor.getString(cursor.getColumnIndex("trackingData"))
            } else {
                null
            }
        }
        collector.emit(trackingData)
    }
}
