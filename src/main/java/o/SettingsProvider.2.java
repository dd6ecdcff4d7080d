/*
 * Contract for reading settings through a ContentResolver, either one key at a time or several
 * keys into a map the caller's factory creates.
 */
package o;

import android.content.ContentResolver;

import java.util.Map;

public interface SettingsProvider {

    String getSettingValue(ContentResolver contentResolver, String key) throws SettingsException;

    <T extends Map<String, String>> T getSettingValues(ContentResolver contentResolver, String[] keys, MapFactory<T> factory) throws SettingsException;
}
