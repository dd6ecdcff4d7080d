package o;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import it.aruba.pec.mobile.otp.splashscreen.SplashActivity;

public final class getTimeToRequestCompletedUs implements ActivityResultCallback<ActivityResult> {
    private SplashActivity activity;

    public getTimeToRequestCompletedUs(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        SplashActivity splashActivity = this.activity;
        // The result's value is unused.
        ActivityResult iCustomTabsService = obj;
        SplashActivity.openMainScreen(splashActivity);
    }
}
