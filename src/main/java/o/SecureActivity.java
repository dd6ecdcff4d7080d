/*
 * Base activity that blocks screenshots and, when security is enabled, covers the screen with a
 * full-screen splash lock and asks for device authentication. SecurityViewModel.lockVisible drives
 * the lock: true shows the splash dialog and starts the prompt, false dismisses it. The
 * showingSecurity and lastOnPause preferences carry state across resumes. onResume raises the lock
 * when the last recorded pause is more than a second old.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import it.aruba.pec.mobile.otp.SecurityLifecycleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SecureActivity extends BaseActivity {
    private Dialog splashDialog;
    private SecurityViewModel securityState;
    // The authentication prompt that is showing, if any; the lifecycle observer cancels it on destroy.
    public AuthenticationSession authSession;

    @Override
    public final AppPreferences createPreferenceStore() {
        return new AppPreferences(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The logger holder is shared, so this installs the Crashlytics sink only if nothing else
        // has set one; onResume repeats the same check.
        if (LoggerHolder.getLogger() == null) {
            LoggerHolder.setLogger(new SecureActivity$LogSink());
        }
        // FLAG_SECURE: keeps the content out of screenshots and the recents preview
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The view model comes from ViewModelProvider, so the lock state outlives configuration
        // changes of this activity.
        SecurityViewModel viewModel = new ViewModelProvider(this).get(SecurityViewModel.class);
        this.securityState = viewModel;
        // Observing with this activity as owner delivers changes only while it is at least
        // started, and removes the observer on destroy.
        viewModel.lockVisible.observe(this, new SecureActivity$Callback(
                (Function1<Boolean, Unit>) showLock -> onLockStateChanged(this, showLock)));
        getLifecycle().addObserver(new SecurityLifecycleObserver(this));
        // This runs only on a fresh start, not on a recreation. Writing lastOnPause as -1 keeps
        // the first onResume from locking, since that check needs a positive time.
        if (bundle == null) {
            AppPreferences store = this.preferenceStore;
            store.cacheBoolean("showingSecurity", false);
            SharedPreferences.Editor edit = store.preferences.edit();
            edit.putBoolean("showingSecurity", false);
            edit.apply();
            SharedPreferences.Editor edit2 = store.preferences.edit();
            edit2.putLong("lastOnPause", -1);
            edit2.apply();
        }
    }

    private static Unit onLockStateChanged(SecureActivity activity, Boolean showLock) {
        if (showLock) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            activity.splashDialog = dialog;
            SplashLayoutBinding binding = SplashLayoutBinding.bind(activity.getLayoutInflater()
                    .inflate(it.aruba.pec.mobile.otp.R.layout.splash_layout, null, false));
            binding.container.setBackgroundResource(it.aruba.pec.mobile.otp.R.color.splashBackground);
            binding.icon.setImageResource(it.aruba.pec.mobile.otp.R.drawable.splash_icon_svg);
            dialog.setContentView(binding.root);
            dialog.setCancelable(false);
            dialog.show();
            // Posting runs the prompt on a later main-loop pass, after the splash dialog has been
            // shown.
            new Handler(Looper.getMainLooper()).post(() -> startAuthentication(activity));
        } else {
            Dialog dialog = activity.splashDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }

    private static void startAuthentication(SecureActivity activity) {
        activity.authSession = DeviceAuthenticator.authenticate(activity,
                (success, message) -> onAuthenticationResult(activity, success, message));
    }

    private static Unit onAuthenticationResult(SecureActivity activity, Boolean success, String message) {
        // Hops to the UI thread because the dialog and setValue calls that follow need it.
        activity.runOnUiThread(() -> handleAuthenticationResult(success, activity, message));
        return Unit.INSTANCE;
    }

    private static void handleAuthenticationResult(Boolean success, SecureActivity activity, String message) {
        // On failure the lock stays up and an alert offers only Close, handled by
        // CloseAppListener. On success, clearing lockVisible makes the observer dismiss the
        // splash.
        if (!success) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(message);
            builder.setPositiveButton(activity.getString(it.aruba.pec.mobile.otp.R.string.close),
                    new CloseAppListener(activity));
            builder.show();
        } else {
            activity.securityState.lockVisible.setValue(Boolean.FALSE);
        }
        // showingSecurity is cleared whichever way the prompt ended.
        AppPreferences store = activity.preferenceStore;
        store.cacheBoolean("showingSecurity", false);
        SharedPreferences.Editor edit = store.preferences.edit();
        edit.putBoolean("showingSecurity", false);
        edit.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoggerHolder.getLogger() == null) {
            LoggerHolder.setLogger(new SecureActivity$LogSink());
        }
        AppPreferences store = this.preferenceStore;
        boolean securityEnabled = store.preferences.getBoolean("securityEnabled", false);
        store.cacheBoolean("securityEnabled", securityEnabled);
        // isDeviceSecure is false when no PIN, pattern or password is set, so no lock is raised
        // then.
        if (securityEnabled && ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure()) {
            long lastPause = store.preferences.getLong("lastOnPause", 0);
            // Locks again after more than a second in the background
            if (lastPause > 0 && System.currentTimeMillis() - lastPause > 1000) {
                store.cacheBoolean("showingSecurity", true);
                SharedPreferences.Editor edit = store.preferences.edit();
                edit.putBoolean("showingSecurity", true);
                edit.apply();
                // Resetting lastOnPause to -1 stops later resumes from locking again until a new
                // pause time is stored.
                SharedPreferences.Editor edit2 = store.preferences.edit();
                edit2.putLong("lastOnPause", -1);
                edit2.apply();
                this.securityState.lockVisible.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the splash window from outliving its activity.
        Dialog dialog = this.splashDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Clears lockVisible before finishAffinity, which finishes this activity and those below it in
     * the task that share its affinity.
     */
    public static void closeApp(SecureActivity activity) {
        activity.securityState.lockVisible.setValue(Boolean.FALSE);
        activity.finishAffinity();
    }
}
