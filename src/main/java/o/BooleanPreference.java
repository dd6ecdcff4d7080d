/*
 * Stores one boolean under a fixed key in the SharedPreferences returned by the rollouts state.
 * getValue reads storage once, on its first call, and caches the result. setValue writes through
 * apply and sets the cached value, but leaves the loaded flag as it is.
 */
package o;

import android.content.SharedPreferences;

public final class BooleanPreference {
    private final boolean defaultValue;
    private final String key;
    private boolean loaded;
    private final readRolloutsState rolloutsState;
    private boolean value;

    public BooleanPreference(readRolloutsState rolloutsState, String key, boolean defaultValue) {
        this.rolloutsState = rolloutsState;
        setStartIconScaleType.onActivityLayout(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.rolloutsState.Pj_().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.value = value;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.rolloutsState.Pj_().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
