/*
 * Completion callback for a FirebaseRemoteConfig fetch. It keeps the activity, target class,
 * launcher, icon, text and two callbacks given at construction. When the task finishes, it hands
 * all of them plus the task to UpdateManager.INSTANCE.onConfigFetched.
 */
package o;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import it.aruba.pec.mobile.otp.R;

public final class RemoteConfigCompletionListener implements OnCompleteListener<Boolean> {
    private FirebaseRemoteConfig remoteConfig;
    private Activity activity;
    private Class targetClass;
    /**
     * Launcher for IntentSenderRequest results, passed through untouched.
     */
    private ActivityResultLauncher<IntentSenderRequest> session;
    private Function0<android.view.View> firstCallback;
    private int iconResId;
    private String text;

    /**
     * Neither callback is invoked here; both are only forwarded.
     */
    private Function0<Unit> secondCallback;

    /**
     * requestedIconResId is accepted but never stored.
     */
    public RemoteConfigCompletionListener(FirebaseRemoteConfig firebaseRemoteConfig, Activity activity, Class cls, ActivityResultLauncher<IntentSenderRequest> session, int requestedIconResId, String text, Function0<android.view.View> firstCallback, Function0<Unit> secondCallback) {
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
    public final void onComplete(Task<Boolean> task) {
        UpdateManager.INSTANCE.onConfigFetched(this.remoteConfig, this.activity, this.targetClass, this.session, this.iconResId, this.text, this.firstCallback, this.secondCallback, task);
    }
}
