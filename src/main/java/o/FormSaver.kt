/*
 * Builds a database operation that writes one form row, keyed by id, into the "forms" table.
 */
package o

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

class FormSaver(private val id: String, private val form: String) : (SQLiteDatabase) -> Int {
    override fun invoke(database: SQLiteDatabase): Int {
        return insertForm(database)
    }

    private fun insertForm(database: SQLiteDatabase): Int {
        val values = ContentValues()

        values.put("id", id)
        values.put("form", form)

        // SQLite replace overwrites any row with the same key and returns the new row ID, or -1 on
        // error.
        return database.replace("forms", null, values).toInt()
    }
}
