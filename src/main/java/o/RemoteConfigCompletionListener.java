package o;

import android.app.Activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import it.aruba.pec.mobile.otp.R;

/**
 * Stores everything it is built with and, when the task completes, passes it all with that task to
 * one static handler.
 */
public final class RemoteConfigCompletionListener implements AutoValue_CrashlyticsReport_Session_Event_Application_Execution {
    private FirebaseRemoteConfig remoteConfig;
    private Activity activity;
    private Class targetClass;
    private newSession session;
    private getBlocking firstCallback;
    private int iconResId;
    private String text;

    private getBlocking secondCallback;

    /**
     * requestedIconResId is accepted but never stored.
     */
    public RemoteConfigCompletionListener(FirebaseRemoteConfig firebaseRemoteConfig, Activity activity, Class cls, newSession session, int requestedIconResId, String text, getBlocking firstCallback, getBlocking secondCallback) {
        this.remoteConfig = firebaseRemoteConfig;
        this.activity = activity;
        this.targetClass = cls;
        this.session = session;
        // the launcher icon is always used, whatever icon is passed in
        this.iconResId = R.mipmap.ic_launcher;
        this.text = text;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final void onComplete(setBinaries task) {
        // Arguments go in the order the handler expects, with the completed task last.
        internalGetCounters.onActivityLayout(this.remoteConfig, this.activity, this.targetClass, this.session, this.iconResId, this.text, this.firstCallback, this.secondCallback, task);
    }
}
