/*
 * Declares create and drop steps for tables on a given SQLiteDatabase, each returning a
 * bindServiceAsUser result.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseSchema {
    bindServiceAsUser<UserAgentPublisher> createTables(SQLiteDatabase database);

    bindServiceAsUser<UserAgentPublisher> dropTables(SQLiteDatabase database);
}
