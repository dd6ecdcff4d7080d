package o

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * An action that is responsible for providing [Cursor] data for all events.
 */
internal object QueryAllEventsAction: (SQLiteDatabase) -> Cursor {
    override fun invoke(database: SQLiteDatabase) = queryAllEvents(database)
    /**
     * There is no ORDER BY, so row order is unspecified and any ordering is up to the consumer.
     */
    private fun queryAllEvents(database: SQLiteDatabase): Cursor =
        database.rawQuery("SELECT * FROM defaultevents", null)
}
