/*
 * Maps each cursor to the trackingData value of its first row, or 0 when empty, closing it before
 * emitting.
 */
package o

import android.database.Cursor

class TrackingDataCollector(private val downstream: FlowCollector<Long>) : FlowCollector<Cursor> {

  override suspend fun emit(value: Cursor) {
     downstream.emit(value.use {
         if (it.count != 0) {
            it.moveToNext()
             it.getLong(it.getColumnIndex("trackingData"))
         } else {
             0L
         }
     })
  }
}
