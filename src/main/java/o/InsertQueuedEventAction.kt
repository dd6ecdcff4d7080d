package o

import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for inserting an [id] and a [createdAt] piece of data into the
 * event queue.
 */
internal class InsertQueuedEventAction(
    private val id: String,
    private val createdAt: String
): (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) = insertQueuedEvent(database)
    /**
     * INSERT OR IGNORE keeps an existing conflicting row, so its original createdAt is not
     * overwritten.
     */
    private fun insertQueuedEvent(database: SQLiteDatabase) =
        database.execSQL("INSERT OR IGNORE INTO defaulteventqueue (id, createdAt) VALUES (?, ?)", arrayOf(id, createdAt))
}
