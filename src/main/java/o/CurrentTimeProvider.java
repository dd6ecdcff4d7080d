/*
 * Generic contract for turning an Android database Cursor into a value of type T.
 */
package o;

import android.database.Cursor;

interface CurrentTimeProvider<T> {
    T mapCursor(Cursor cursor);
}
