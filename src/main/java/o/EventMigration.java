/*
 * Migration step that adds a nullable TEXT column, payload_encoding, to the events table, so
 * existing rows read it as null.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class EventMigration implements EventSchema.Migration
{
    @Override
    public final void migrate(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
