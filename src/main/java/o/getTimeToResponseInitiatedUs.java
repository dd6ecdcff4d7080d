package o;

import it.aruba.pec.mobile.otp.splashscreen.SplashActivity;

public final class getTimeToResponseInitiatedUs implements access100 {
    private SplashActivity activity;

    public getTimeToResponseInitiatedUs(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void ICustomTabsCallback(Object obj) {
        SplashActivity splashActivity = this.activity;
        // The argument must be an ICustomTabsService or the cast throws; its value is otherwise
        // unused.
        ICustomTabsService iCustomTabsService = (ICustomTabsService) obj;
        SplashActivity.ICustomTabsCallback(splashActivity);
    }
}
