/*
 * Holds a public Cursor field that no constructor sets, so it starts as null.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    private CursorHolder() {
    }

    public CursorHolder(FirebaseAnalytics firebaseAnalytics) {
    }
}
