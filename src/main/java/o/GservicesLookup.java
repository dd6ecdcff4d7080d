/*
 * Looks up a string value through one GservicesSource created at class load; the third argument is
 * not forwarded, and null is always passed as the default.
 */
package o;

import android.content.ContentResolver;

public final class GservicesLookup {
    private static final GservicesSource delegate = GservicesSources.create();

    public static String getGservicesValue(ContentResolver contentResolver, String key, String unusedDefault) {
        return delegate.queryValue(contentResolver, key, null);
    }
}
