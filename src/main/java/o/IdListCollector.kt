package o

import android.database.Cursor
import kotlinx.coroutines.flow.FlowCollector

/** Collects the "id" column of every row into a list and closes the cursor. */
class IdListCollector<T> @PublishedApi internal constructor(private val downstream: FlowCollector<ArrayList<String>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each cursor gets a new list, so lists already emitted never change. An empty cursor
        // yields an empty list.
        downstream.emit(ArrayList<String>().apply {
            (value as Cursor).use {
                if (it.count != 0) {
                    while (it.moveToNext()) {
                        add(it.getString(it.getColumnIndex("id")))
                    }
                }
            }
        })
    }
}
