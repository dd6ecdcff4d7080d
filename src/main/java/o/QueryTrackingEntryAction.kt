package o

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for retrieving the tracking entry stored under [id].
 */
internal class QueryTrackingEntryAction(
    private val id: String
): (SQLiteDatabase) -> Cursor {
    override fun invoke(database: SQLiteDatabase) = queryTrackingEntry(database)
    /**
     * The id is bound as a parameter, so quotes in it are matched literally.
     */
    private fun queryTrackingEntry(database: SQLiteDatabase): Cursor =
        database.rawQuery("SELECT * FROM defaulteventtracking WHERE id = ?", arrayOf(id))
}
