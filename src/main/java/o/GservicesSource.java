/*
 * Abstracts reading a string value for a key through a content resolver, given a default value.
 */
package o;

import android.content.ContentResolver;

public interface GservicesSource {
    String queryValue(ContentResolver contentResolver, String key, String defaultValue);
}
