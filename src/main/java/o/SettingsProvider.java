/*
 * Base writeCachedSettings callback. Both handlers pass the shared getThreads object to the
 * onActivityLayout member of buildSessionDataFrom and then log the callback's name. Subclasses
 * supply the applyHeadersTo logger, as SettingsJsonTransform does with "OnCompleteUpdateCallback".
 * extraCallback is package-visible so subclasses can deliver results through it.
 */
package o;

import android.os.Bundle;
import android.util.Log;

class SettingsProvider extends writeCachedSettings {
    private buildSessionDataFrom onActivityLayout;
    private applyHeadersTo extraCallbackWithResult;
    final getThreads extraCallback;

    SettingsProvider(buildSessionDataFrom onAddress, applyHeadersTo onBackArtifactName, getThreads threads) {
        this.onActivityLayout = onAddress;
        this.extraCallbackWithResult = onBackArtifactName;
        this.extraCallback = threads;
    }

    @Override // o.writeCachedSettings
    public void onCompleteUpdate(Bundle bundle) {
        // This runs before any subclass work, because SettingsJsonTransform calls super first and
        // only then completes through extraCallback.
        this.onActivityLayout.onActivityLayout.onActivityLayout(this.extraCallback);
        applyHeadersTo logger = this.extraCallbackWithResult;
        Object[] args = new Object[0];
        // Logging happens only when the PlayCore tag is loggable at Log.INFO (4). The message
        // takes no arguments, so args stays empty.
        if (Log.isLoggable("PlayCore", 4)) {
            applyHeadersTo.onActivityLayout(logger.extraCallbackWithResult, "onCompleteUpdate", args);
        }
    }

    @Override // o.writeCachedSettings
    public void onRequestInfo(Bundle bundle) {
        this.onActivityLayout.onActivityLayout.onActivityLayout(this.extraCallback);
        applyHeadersTo logger = this.extraCallbackWithResult;
        Object[] args = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            applyHeadersTo.onActivityLayout(logger.extraCallbackWithResult, "onRequestInfo", args);
        }
    }
}
