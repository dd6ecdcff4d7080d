/*
 * Runs when the slides screen returns: whatever the result code, the splash moves on to its main
 * screen through the static openMainScreen helper.
 */
package o;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import it.aruba.pec.mobile.otp.splashscreen.SplashActivity;

public final class SlidesResultCallback implements ActivityResultCallback<ActivityResult> {
    private SplashActivity activity;

    public SlidesResultCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The result's value is unused.
        SplashActivity.openMainScreen(this.activity);
    }
}
