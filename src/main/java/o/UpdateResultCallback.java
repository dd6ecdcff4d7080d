/*
 * Runs when the update flow's activity result arrives and, whatever its code, lets the splash
 * carry on through the static continueAfterUpdate helper.
 */
package o;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import it.aruba.pec.mobile.otp.splashscreen.SplashActivity;

public final class UpdateResultCallback implements ActivityResultCallback<ActivityResult> {
    private SplashActivity activity;

    public UpdateResultCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The result's value is unused.
        SplashActivity.continueAfterUpdate(this.activity);
    }
}
