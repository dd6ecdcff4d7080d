// Stand-in for Firebase Analytics (not served by the registry): keeps the logged events of this
// process in memory and mirrors them to logcat. Nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real SDK, this keeps logged event names in events; params are dropped.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(name);
        Log.i("Analytics", name + (params == null ? "" : " " + params));
    }
}
