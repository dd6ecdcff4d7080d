package o;

import android.content.Context;

/**
 * Holds a Context that may be null. SettingsJsonParser rejects a null one.
 */
final class SettingsController1 {
    final Context extraCallback;

    SettingsController1(Context context) {
        this.extraCallback = context;
    }
}
