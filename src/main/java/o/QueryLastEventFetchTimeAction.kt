package o

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for retrieving the last event fetch time from the tracking table.
 */
internal object QueryLastEventFetchTimeAction: (SQLiteDatabase) -> Cursor{
    override fun invoke(database: SQLiteDatabase) = queryLastEventFetchTime(database)
    /**
     * Uses the fixed id lastEventFetchTime. The cursor is empty when that value was never stored.
     */
    private fun queryLastEventFetchTime(database: SQLiteDatabase): Cursor =
        database.rawQuery("SELECT * FROM defaulteventtracking WHERE id = 'lastEventFetchTime'", null)
}
