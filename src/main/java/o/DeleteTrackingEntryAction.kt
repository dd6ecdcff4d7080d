package o

import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for deleting data associated to an [id].
 */
internal class DeleteTrackingEntryAction(
    private val id: String
): (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) = deleteTrackingEntry(database)
    /**
     * The id is bound as a parameter, and an id with no row deletes nothing without error.
     */
    private fun deleteTrackingEntry(database: SQLiteDatabase) =
        database.execSQL("DELETE FROM defaulteventtracking WHERE id = ?", arrayOf(id))
}
