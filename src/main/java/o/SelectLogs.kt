/*
 * Reads the log column of every telemetry row into a list, closing the cursor afterwards.
 */
package o

import android.database.sqlite.SQLiteDatabase

internal object SelectLogs : (SQLiteDatabase) -> List<String> {
    override fun invoke(database: SQLiteDatabase) = database.rawQuery("SELECT log FROM telemetry;", null).use { cursor ->
        val nextRow = { if (cursor.moveToNext()) cursor else null }
        // Stops at the first null, when moveToNext finds no further row.
        generateSequence(nextRow).map(ReadLog).toList()
    }
}
