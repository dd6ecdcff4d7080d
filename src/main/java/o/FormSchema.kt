package o

import android.database.sqlite.SQLiteDatabase

/**
 * The database schema manager for [FormRepository]
 */

class FormSchema : SchemaManager {
    /**
     * Used by both the drop and the create statements, so renaming it renames the table for both.
     */
    private val tableName = "forms"
    private val dropSql = "DROP TABLE IF EXISTS %s"
    /**
     * A var exposed as a plain field, so a change made here alters every later call to
     * buildCreateSql.
     */
    @JvmField
    var createSql = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"

    /**
     * Drop all of the related [FormStore] tables and create them again. Run a drop and create to assure all tables
     * where wiped. If the tables already exist, they will be wiped and restored to the defined structure.
     *
     * @param database the [SQLiteDatabase] instance.
     *
     * @return a [Task] to complete on.
     */
    override fun dropTables(database: SQLiteDatabase): Task<Unit> {
        return database.runWithResult(TableRecreator(this))
    }

    /**
     * Create the related [FormStore] tables if they don't exist yet.
     *
     * @param database the [SQLiteDatabase] instance.
     *
     * @return a [Task] to complete on.
     */

    override fun createTables(database: SQLiteDatabase): Task<Unit> {
        return database.runWithResult(TableCreator(this))
    }

    /**
     * [FormStore] table creator. Run a drop and create to assure all tables where wiped. If the tables already exist,
     * they will be wiped and restored to the defined structure.
     *
     * @property schema the parent [FormSchema] instance.
     */

    class TableRecreator(private val schema: FormSchema) : (SQLiteDatabase) -> Unit {
        override fun invoke(database: SQLiteDatabase) {
            return executeRecreate(database)
        }

        private fun executeRecreate(database: SQLiteDatabase) {
            // The drop must run first. The create uses IF NOT EXISTS, so on an existing table it
            // would keep the old structure and rows.
            database.execSQL(String.format(schema.dropSql, schema.tableName))
            database.execSQL(schema.buildCreateSql())
        }
    }

    /**
     * Tables creator.
     *
     * @property schema the parent [FormSchema] instance.
     */
    class TableCreator(private val schema: FormSchema) : (SQLiteDatabase) -> Unit {
        override fun invoke(database: SQLiteDatabase) {
            return executeCreate(database)
        }

        private fun executeCreate(database: SQLiteDatabase) {
            // IF NOT EXISTS makes this a no-op when the table already exists, so existing rows are
            // kept.
            database.execSQL(schema.buildCreateSql())
        }
    }

    /**
     * Build the entire create SQL statement.
     *
     * @return the formatted SQL create query string.
     */

    fun buildCreateSql(): String {
        // Fills the three placeholders in order: CREATE TABLE IF NOT EXISTS forms (id VARCHAR
        // PRIMARY KEY, form VARCHAR);
        return String.format(createSql, tableName, "id", "form")
    }

    companion object
}
