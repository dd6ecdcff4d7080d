/*
 * Looks up the display name of a content Uri. It queries the Uri with no projection, selection or
 * sort order and reads the _display_name column of the first row, or returns null when the
 * resolver gives back no cursor.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;

public final class lambdastopCollectingGauges3comgooglefirebaseperfsessiongaugesGaugeManager {
    public static final String getDisplayName(ContentResolver contentResolver, Uri uri) {
        createExceptionWithGenericMessage.ICustomTabsCallback(contentResolver, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(uri, "");
        Cursor query = contentResolver.query(uri, null, null, null, null);
        String displayName = null;
        if (query == null) {
            return null;
        }
        Closeable closeable = (Closeable) query;
        try {
            Cursor cursor = (Cursor) closeable;
            int columnIndex = cursor.getColumnIndex("_display_name");
            cursor.moveToFirst();
            displayName = cursor.getString(columnIndex);
        } catch (Throwable throwable) {
            // The cursor goes to ConfigCacheClient.ICustomTabsCallback with the caught throwable
            // before the rethrow, and with null after success. So it reaches that call on both
            // paths.
            ConfigCacheClient.ICustomTabsCallback(closeable, throwable);
            throw throwable;
        }
        ConfigCacheClient.ICustomTabsCallback(closeable, null);
        return displayName;
    }
}
