package o

import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for clearing the event queue.
 */
internal object ClearEventQueueAction : (SQLiteDatabase) -> Int {
    override fun invoke(database: SQLiteDatabase) = clearEventQueue(database)
    /**
     * A null where clause deletes every row, and the return is the count removed.
     */
    private fun clearEventQueue(database: SQLiteDatabase): Int =
        database.delete("defaulteventqueue", null, null)
}
