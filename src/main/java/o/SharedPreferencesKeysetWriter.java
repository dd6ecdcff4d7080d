/*
 * Persists keysets as strings in SharedPreferences under one fixed key. It uses a single editor
 * and commits synchronously on every write. Both write methods share that key, so each write
 * replaces the previous value.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SharedPreferencesKeysetWriter implements updateGlobalHeartBeat {
    private final SharedPreferences.Editor editor;
    private final String keysetName;

    public SharedPreferencesKeysetWriter(Context context, String keysetName, String prefFileName) {
        // A null keyset name throws IllegalArgumentException before any preferences are opened.
        if (keysetName != null) {
            this.keysetName = keysetName;
            Context applicationContext = context.getApplicationContext();
            // A null file name selects the app's default preferences file. Otherwise the named
            // file opens with mode 0, which is MODE_PRIVATE.
            if (prefFileName == null) {
                this.editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
            } else {
                this.editor = applicationContext.getSharedPreferences(prefFileName, 0).edit();
            }
        } else {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
    }

    @Override
    public final void onActivityLayout(toByteArrayInternal keyset) throws IOException {
        // commit() returns false when the write fails, and that is turned into an IOException.
        if (!this.editor.putString(this.keysetName, FirebaseMessagingService.ICustomTabsCallback(keyset.ICustomTabsCallbackStub())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public final void onActivityResized(Clock data) throws IOException {
        // Same key and failure handling as the other write method, but for a Clock value.
        if (!this.editor.putString(this.keysetName, FirebaseMessagingService.ICustomTabsCallback(data.ICustomTabsCallbackStub())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
