// Stand-in for Firebase Remote Config (not served by the registry). There is no Remote Config
// backend here: the "server side" is the in-process map BACKEND, which a test or the start class may
// fill. fetchAndActivate copies it into the active values, honouring the minimum fetch interval.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** The values the (absent) Remote Config server would serve. */
    public static final Map<String, String> BACKEND = new HashMap<>();

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis = -1;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * This completes at once and ignores the fetch timeout, unlike the real network fetch.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) {
            return Tasks.forResult(false);
        }
        lastFetchMillis = now;
        Map<String, String> fetched;
        synchronized (BACKEND) {
            fetched = new HashMap<>(BACKEND);
        }
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** Drops the activated values and the settings, as the real reset() does. */
    public synchronized Task<Void> reset() {
        active.clear();
        settings = new FirebaseRemoteConfigSettings.Builder().build();
        lastFetchMillis = -1;
        return Tasks.forResult(null);
    }

    /**
     * There is no setDefaultsAsync, so a key that was not fetched always reads as empty; the real
     * service would try in-app defaults.
     */
    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(active.get(key));
    }
}
