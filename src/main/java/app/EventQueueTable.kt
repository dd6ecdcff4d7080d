/*
 * Builds and runs the SQL that creates, or drops and recreates, a table named defaulteventqueue
 * with a text primary key id column and a text createdAt column. Each public table operation wraps
 * a private action in DatabaseActions.RunAction and returns it as a BlockResultStream. Both
 * actions build the schema through getCreateTableQuery, so both paths leave the same table layout.
 */
package app

import android.database.sqlite.SQLiteDatabase

class EventQueueTable : DatabaseTable {
  val tableName = "defaulteventqueue"

  private val dropTableSql = "DROP TABLE IF EXISTS %s"

  /**
   * The three placeholders are filled in order: table name, id column, createdAt column.
   */
  var createTableSql = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"

  override fun dropTables(database: SQLiteDatabase): ResultStream<Unit> {
    val interactor =
      DatabaseActions.RunAction(database, DropAndCreateTableAction(this), null)
    return BlockResultStream(interactor)
  }

  override fun createTables(database: SQLiteDatabase): ResultStream<Unit> {
    val interactor =
      DatabaseActions.RunAction(database, CreateTableAction(this), null)
    return BlockResultStream(interactor)
  }

  fun getCreateTableQuery(): String {
    val params = { id: String, createdAt: String -> arrayOf(tableName, id, createdAt) }

    // Produces "CREATE TABLE IF NOT EXISTS defaulteventqueue (id VARCHAR PRIMARY KEY, createdAt
    // VARCHAR);".
    return String.format(createTableSql, *params(PROPERTY_ID, PROPERTY_CREATED_AT))
  }

  private class DropAndCreateTableAction(
    private val start: EventQueueTable,
  ) : (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) {
      val params = { start.tableName }
      val formattedDropTableQuery = String.format(start.dropTableSql, params())
      database.execSQL(formattedDropTableQuery)

      // Recreating right after the drop means dropTables leaves an empty table rather than no
      // table.
      val query = start.getCreateTableQuery()
      database.execSQL(query)
    }
  }

  private class CreateTableAction(private val start: EventQueueTable) : (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) {
      val query = start.getCreateTableQuery()
      database.execSQL(query)
    }
  }

  companion object {
    const val PROPERTY_ID = "id"
    const val PROPERTY_CREATED_AT = "createdAt"
  }
}
