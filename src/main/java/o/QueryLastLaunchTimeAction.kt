package o

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for retrieving the last launch [Cursor] data.
 */
internal object QueryLastLaunchTimeAction: (SQLiteDatabase) -> Cursor {
    override fun invoke(database: SQLiteDatabase) = queryLastLaunchTime(database)
    /**
     * Reads the tracking row under the fixed id lastLaunchTime. The cursor is empty if none is
     * stored.
     */
    private fun queryLastLaunchTime(database: SQLiteDatabase): Cursor =
        database.rawQuery("SELECT * FROM defaulteventtracking WHERE id = 'lastLaunchTime'", null)
}
