/*
 * Reads the first column of the cursor's next row as a long, or returns 0 when no row remains.
 */
package app;

import android.database.Cursor;

public final class FirstLongReader implements Queries.ResultReader {
    @Override
    public final Object read(Object object) {
        Cursor cursor = (Cursor) object;
        if (cursor.moveToNext()) {
            return cursor.getLong(0);
        }
        return 0L;
    }
}
