package o;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import it.aruba.pec.mobile.otp.splashscreen.SplashActivity;

public final class getTimeToResponseInitiatedUs implements ActivityResultCallback<ActivityResult> {
    private SplashActivity activity;

    public getTimeToResponseInitiatedUs(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        SplashActivity splashActivity = this.activity;
        // The result's value is unused.
        ActivityResult iCustomTabsService = obj;
        SplashActivity.continueAfterUpdate(splashActivity);
    }
}
