/*
 * Function object that deletes all telemetry rows, since a null where-clause matches every row.
 */
package o

import android.database.sqlite.SQLiteDatabase

internal object DeleteAll : (SQLiteDatabase) -> Int {
    override fun invoke(database: SQLiteDatabase) = database.delete("telemetry", null, null)
}
