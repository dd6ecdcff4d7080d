package o;

import android.content.Context;

/**
 * Holds a Context that may be null. SettingsJsonParser rejects a null one.
 */
final class ContextModule {
    final Context context;

    ContextModule(Context context) {
        this.context = context;
    }
}
