package o

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for retrieving the event queue.
 */
internal object QueryEventQueueAction : (SQLiteDatabase) -> Cursor {
    override fun invoke(database: SQLiteDatabase) = queryEventQueue(database)
    /**
     * Returns the whole queue with no ordering. The caller must close the cursor.
     */
    private fun queryEventQueue(database: SQLiteDatabase): Cursor =
        database.rawQuery("SELECT * FROM defaulteventqueue", null)
}
