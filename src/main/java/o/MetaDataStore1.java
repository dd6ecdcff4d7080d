/*
 * Stores one long in SharedPreferences under a fixed key, using the preferences that
 * readRolloutsState.getPrefsDirect returns. getValue reads the stored value, or the default, on
 * its first call and caches it; setValue writes through with apply and updates the cache.
 */
package o;

import android.content.SharedPreferences;

public final class MetaDataStore1 {
    private long cachedValue;
    private boolean loaded;
    private final readRolloutsState prefsProvider;
    private final String key;
    private final long defaultValue;

    public final long getValue() {
        // The value is read only once, so changes made later outside setValue are not read again.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.prefsProvider.getPrefsDirect().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public MetaDataStore1(readRolloutsState provider, String key, long v) {
        this.prefsProvider = provider;
        setStartIconScaleType.onActivityLayout(key);
        this.key = key;
        this.defaultValue = v;
    }

    public final void setValue(long v) {
        SharedPreferences.Editor editor = this.prefsProvider.getPrefsDirect().edit();
        editor.putLong(this.key, v);
        editor.apply();
        this.cachedValue = v;
    }
}
