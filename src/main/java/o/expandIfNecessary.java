/*
 * Caches one string preference under a fixed key. The first read loads it from the source's
 * SharedPreferences, and writes go to storage and the cache together, so later reads see them
 * without reloading.
 */
package o;

import android.content.SharedPreferences;

public final class expandIfNecessary {
    private String cachedValue;
    private boolean loaded;
    private final readRolloutsState prefsSource;
    private final String key;

    // Reads the stored value once and serves it from memory afterwards.
    public final String onActivityLayout() {
        if (!this.loaded) {
            // The flag is set before the read, so a missing key's null is cached too and is not
            // looked up again.
            this.loaded = true;
            this.cachedValue = this.prefsSource.getPrefsDirect().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public expandIfNecessary(readRolloutsState prefsSource, String key, String extra) {
        this.prefsSource = prefsSource;
        setStartIconScaleType.onActivityLayout(key);
        this.key = key;
    }

    public final void extraCallbackWithResult(String value) {
        SharedPreferences.Editor editorEdit = this.prefsSource.getPrefsDirect().edit();
        editorEdit.putString(this.key, value);
        editorEdit.apply();
        this.cachedValue = value;
    }
}
