/*
 * Maps the cursor's current row to the string in column zero.
 */
package o

import android.database.Cursor

internal object ReadLog : (Cursor) -> String {
    override fun invoke(cursor: Cursor) = cursor.getString(0)
}
