package o

import android.database.Cursor
import kotlinx.coroutines.flow.FlowCollector

/** Reads the "trackingData" column of the first row, or 0 when the cursor is empty, and closes the cursor. */
class TrackingDataCollector<T> @PublishedApi internal constructor(private val downstream: FlowCollector<Long>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as Cursor).use {
            if (it.count != 0) {
                // Only the first row is read, and the cursor starts before it, so moveToNext must
                // come first.
                it.moveToNext()
                it.getLong(it.getColumnIndex("trackingData"))
            } else 0L
        })
    }
}
