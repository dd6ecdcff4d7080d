package o

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

class TelemetryStore(
    private val database: SQLiteDatabase
) : TelemetryDao {

    private val maxLogs = 10

    override fun deleteAll() =
        database.runOnDatabase(DeleteAll)

    override fun selectLogs() =
        database.runOnDatabase(SelectLogs)

    // Insert the N latest logs so we keep at most {@see maxLogs} logs in the database.
    // The oldest logs are deleted first so that the new ones fit.
    override fun insertLogs(logs: List<String>) = database.runOnDatabase { db ->
        val start = maxOf(0, logs.size - maxLogs)
        // Keeps only the last maxLogs entries, e.g. 15 logs give start 5 and a window of 10.
        val logsWindow = logs.subList(start, logs.size)

        val size = DatabaseUtils.queryNumEntries(db, "telemetry").toInt()
        // Rows to delete so stored plus new stays at maxLogs, e.g. 7 stored and 5 new gives 2; 12
        // stored and 3 new gives 5.
        val insert = maxOf(0, logsWindow.size - (maxLogs - size))
        repeat(insert) { deleteOldest() }

        logsWindow.forEach(::insertLog)
        // Returns the window size, not the count of rows actually inserted.
        logsWindow.size
    }

    private fun insertLog(log: String): Int {
        val values = ContentValues()
        values.put("log", log)
        // SQLiteDatabase.insert returns -1 on failure; callers ignore it.
        return database.insert("telemetry", null, values).toInt()
    }

    // Deletes the log with the lowest id.
    private fun deleteOldest() {
        // Relies on ids increasing with insertion order.
        database.delete(
            "telemetry",
            "id IN (SELECT id FROM telemetry ORDER BY id ASC LIMIT 1);",
            null
        )
    }
}
