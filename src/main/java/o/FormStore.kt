/*
 * Form repository backed by SQLite: load and save each wrap a database callback and hand it to
 * runWithResult, which returns a Task for the caller. Saving delegates to FormSaver; loading uses
 * the nested FormLoader.
 */
package o

import android.database.sqlite.SQLiteDatabase

class FormStore(private val database: SQLiteDatabase) : FormRepository {
    override fun load(id: String): Task<String> {
        return database.runWithResult(FormLoader(this, id))
    }

    override fun save(id: String, form: String): Task<Int> {
        return database.runWithResult(FormSaver(id, form))
    }

    class FormLoader(private val store: FormStore, private val id: String) : (SQLiteDatabase) -> String {
        override fun invoke(database: SQLiteDatabase): String {
            return queryForm(database)
        }

        /**
         * Reads the first matching row's "form" column; an unknown id yields an empty string, not
         * null.
         */
        fun queryForm(database: SQLiteDatabase): String {
            var form = ""

            // The query runs on the store's own database handle.
            store.database.rawQuery("SELECT * FROM forms WHERE id = ?", arrayOf(id)).use {
                if (it.moveToFirst()) {
                    form = it.getString(it.getColumnIndex("form"))
                }
            }

            return form
        }
    }
}
