/*
 * Detaches a death recipient from the binder that the controller's logSettings holds, then clears
 * that binder reference and the onMinimized flag so the settings no longer show a live connection.
 */
package o;

import android.util.Log;

final class SettingsCacheBehavior extends getQueryParamsFor {
    private SettingsController extraCallbackWithResult;

    @Override // o.getQueryParamsFor
    public final void onActivityResized() {
        logSettings settings = this.extraCallbackWithResult.ICustomTabsCallback;
        applyHeadersTo logger = settings.ICustomTabsCallback;
        Object[] args = new Object[0];
        // The message is logged only when the PlayCore tag is loggable at level 4, which is
        // Log.INFO.
        if (Log.isLoggable("PlayCore", 4)) {
            applyHeadersTo.onActivityLayout(logger.extraCallbackWithResult, "unlinkToDeath", args);
        }
        settings.asBinder.asBinder().unlinkToDeath(settings.onMessageChannelReady, 0);
        // The binder is set to null only after unlinkToDeath has run, because the unlink call
        // needs that reference.
        this.extraCallbackWithResult.ICustomTabsCallback.asBinder = null;
        this.extraCallbackWithResult.ICustomTabsCallback.onMinimized = false;
    }

    SettingsCacheBehavior(SettingsController controller) {
        this.extraCallbackWithResult = controller;
    }
}
