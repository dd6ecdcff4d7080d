package o

import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for inserting [trackingData] that is associated to an [id]
 */
internal class InsertTrackingEntryAction(
    private val id: String,
    private val trackingData: Any?,
    private val erasable: Boolean
): (SQLiteDatabase) -> Int {
    override fun invoke(database: SQLiteDatabase) = insertTrackingEntry(database)
    /**
     * INSERT OR REPLACE removes a row that conflicts on a unique key before inserting. A null
     * trackingData is stored as the text "null".
     */
    private fun insertTrackingEntry(database: SQLiteDatabase): Int {
        // Always reports a single written row.
        database.execSQL(
            "INSERT OR REPLACE INTO defaulteventtracking (id, trackingData, erasable) VALUES (?, ?, ?)",
            arrayOf(id, trackingData.toString(), erasable.toString())
        )
        return 1
    }
}
