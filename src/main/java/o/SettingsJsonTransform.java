/*
 * Update callback that first runs the shared SettingsProvider handling, then turns the bundle's
 * error.code into a result delivered through the getThreads holder.
 */
package o;

import android.os.Bundle;

final class SettingsJsonTransform extends SettingsProvider {
    SettingsJsonTransform(buildSessionDataFrom asyncTaskUtils, getThreads threads) {
        super(asyncTaskUtils, new applyHeadersTo("OnCompleteUpdateCallback"), threads);
    }

    @Override // o.SettingsProvider, o.writeCachedSettings
    public final void onCompleteUpdate(Bundle bundle) {
        super.onCompleteUpdate(bundle);
        // A missing key reads as -2, so only an explicit 0 counts as success. For example, a code
        // of 5 delivers isRepeatingSequence(5), while 0 delivers null.
        if (bundle.getInt("error.code", -2) != 0) {
            this.extraCallback.onActivityLayout.extraCallback(new isRepeatingSequence(bundle.getInt("error.code", -2)));
        } else {
            this.extraCallback.onActivityLayout.extraCallback((Object) null);
        }
    }
}
