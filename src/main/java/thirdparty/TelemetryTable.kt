/*
 * Defines the telemetry table with an autoincrement id and a VARCHAR log column. Zz_ creates the
 * table, and Zy_ drops and recreates it. Each passes its SQL as a lambda to
 * stopCollectingGauges.ICustomTabsCallback and wraps the result with checkUriPermission.
 */
package thirdparty

import android.database.sqlite.SQLiteDatabase
import o.bindServiceAsUser
import o.checkUriPermission
import o.getScreenTraceName
import o.stopCollectingGauges

class TelemetryTable : getScreenTraceName {
    internal val tableName = "telemetry"
    internal val dropTableTemplate = "DROP TABLE IF EXISTS %s"
    var createTableTemplate = "CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s VARCHAR);"

    fun createTableStatement(): String {
        // createTableTemplate is a public var, so any replacement must keep three %s slots, which
        // are filled here with telemetry, id and log.
        return String.format(this.createTableTemplate, this.tableName, "id", "log")
    }

    override fun Zz_(sqLiteDatabase: SQLiteDatabase): bindServiceAsUser<Unit> {
        return checkUriPermission(stopCollectingGauges.ICustomTabsCallback(sqLiteDatabase, { database: SQLiteDatabase ->
            database.execSQL(this.createTableStatement())
        }, null))
    }

    override fun Zy_(sqLiteDatabase: SQLiteDatabase): bindServiceAsUser<Unit> {
        return checkUriPermission(stopCollectingGauges.ICustomTabsCallback(sqLiteDatabase, { database: SQLiteDatabase ->
            database.execSQL(String.format(this.dropTableTemplate, this.tableName))
            database.execSQL(this.createTableStatement())
        }, null))
    }

    companion object
}
