/*
 * Opens the "TokenDb" SQLite database at schema version 4. onCreate builds the Users table on
 * first open.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TokenDatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    @Override
    public final void onUpgrade(SQLiteDatabase db, int i, int i2) {
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // seed, counter, mac, digits, millis and sort_index are NOT NULL, so inserts must supply
        // them.
        db.execSQL("create table Users ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, username text, seed text not null, seedIv text not null, counter text not null, counterIv text not null, usage text, mac text not null, digits int not null, millis int not null, activation text, sort_index int not null);");
    }

    public TokenDatabaseHelper(Context context) {
        super(context, "TokenDb", null, 4);
        this.context = context;
    }
}
