/*
 * Holds the SQL for the defaultevents table and returns deferred tasks that create it or rebuild
 * it. Each task wraps execSQL calls in a BlockTaskStream through DatabaseTasks.RunBlock, and both
 * tasks build their CREATE statement from the same getter.
 */
package app

import android.database.sqlite.SQLiteDatabase

class DefaultEventsTable : DatabaseTable {
    /**
     * Ten placeholders: the table name, then nine column names that the getter below fills in
     * order, so its argument list must keep the same count and order; the eighth name,
     * resetDuration, lands in the INTEGER DEFAULT 0 slot.
     */
    var createSql =
        "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER DEFAULT 0, %s VARCHAR);"
    internal val dropSql = "DROP TABLE IF EXISTS %s" as String
    internal val tableName = "defaultevents";

    // CREATE statement with the table and column names filled in
    val createNotificationMessageTable: String
        get() = String.format(
            createSql,
            tableName,
            "id",
            "targetingId",
            "campaignId",
            "campaignFormId",
            "modules",
            "bannerPosition",
            "createdAt",
            "resetDuration",
            "lastModifiedAt"
        )

    override fun createTables(db: SQLiteDatabase): TaskStream<Unit> {
        val createTableAction: (SQLiteDatabase) -> Unit = { database ->
            database.execSQL(createNotificationMessageTable)
        }
        return BlockTaskStream(
            DatabaseTasks.RunBlock(db, createTableAction, null)
        )
    }

    override fun dropTables(db: SQLiteDatabase): TaskStream<Unit> {
        // drops the table and creates it again
        val recreateTableAction: (SQLiteDatabase) -> Unit = { database ->
            database.execSQL(
                String.format(
                    dropSql, tableName
                )
            )
            database.execSQL(createNotificationMessageTable)
        }
        return BlockTaskStream(
            DatabaseTasks.RunBlock(db, recreateTableAction, null)
        )
    }

    companion object
}
