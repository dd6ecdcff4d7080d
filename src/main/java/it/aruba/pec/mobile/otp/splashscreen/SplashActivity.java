/*
 * Serves as the launch screen: it shows a full-screen window kept out of screenshots, then runs
 * six device checks in a fixed order. If any check fails or throws, it shows a warning dialog, but
 * only while a stored preference flag is still unset. With no failure, or once the warning has
 * been shown, startApp runs at once and hands over to UpdateManager together with the update
 * launcher, a LaunchCallback and an AppInitializer. The phone-state permission request, with its
 * delayed start, and the privacy dialog are the other start-up steps kept here.
 */
package it.aruba.pec.mobile.otp.splashscreen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import it.aruba.pec.mobile.otp.R;

import kotlin.jvm.internal.Intrinsics;
import o.AppInitializer;
import o.AppPreferences;
import o.BaseActivity;
import o.DebugCheck;
import o.DelayedStarter;
import o.DexFileChecker;
import o.EmulatorCheck;
import o.HookCheck;
import o.LaunchCallback;
import o.OnRootedDialogClick;
import o.PermissionDialogListener;
import o.PrivacyNegativeListener;
import o.PrivacyPositiveListener;
import o.RootCheck;
import o.SecurityChecks;
import o.SecurityRuntimeException;
import o.UpdateManager;
import o.SlidesResultCallback;
import o.UpdateResultCallback;

public class SplashActivity extends BaseActivity {
    /**
     * Created in onCreate before the checks run; the rootedDeviceCheck flag below is read and
     * written through its preferences field.
     */
    public AppPreferences prefsHolder;
    // The update flow and the onboarding slides report back through these launchers.
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), new UpdateResultCallback(this));
    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the activity reaches the STARTED state.
     */
    public final ActivityResultLauncher<Intent> slidesLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new SlidesResultCallback(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // requestWindowFeature has to come before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        Intrinsics.checkNotNullParameter("SplashActivity", "message");
        FirebaseCrashlytics.getInstance().log("SplashActivity");

        prefsHolder = new AppPreferences(this);
        prefsHolder.migratePrefs();

        // Set when any check fails or throws. cause keeps the failing check's name only for a
        // SecurityRuntimeException, so the analytics branches below can tell a rooted device from
        // a hooked one.
        boolean shouldEmitALert = false;
        String cause = null;

        try {
            // Integrity checks: each one must return the expected result
            SecurityChecks.Params params = new SecurityChecks.Params(this);
            // Each check is handed the expected result, and its return value is compared against
            // it; a check passes only when the two are equal. The first mismatch throws with the
            // check's name and skips every later check.
            if (DebugCheck.isDebuggable((Context) params.context, params.expectedResult) != params.expectedResult) {
                Intrinsics.checkNotNullParameter("isDebuggable", "message");
                throw new SecurityRuntimeException("isDebuggable");
            }
            if (EmulatorCheck.isRunningInEmulator((Context) params.context, params.expectedResult) != params.expectedResult) {
                Intrinsics.checkNotNullParameter("isRunningInEmulator", "message");
                throw new SecurityRuntimeException("isRunningInEmulator");
            }
            if (RootCheck.isDeviceRooted((Context) params.context, params.expectedResult) != params.expectedResult) {
                Intrinsics.checkNotNullParameter("isDeviceRooted", "message");
                throw new SecurityRuntimeException("isDeviceRooted");
            }
            // Unlike the static checks, the dex check is built as an instance from the context and
            // is given the classes.dex entry name to check.
            if (new DexFileChecker((Context) params.context)
                    .checkFile("classes.dex", params.expectedResult) != params.expectedResult) {
                Intrinsics.checkNotNullParameter("checkFile", "message");
                throw new SecurityRuntimeException("checkFile");
            }
            if (DebugCheck.isDebuggerConnected(params.expectedResult) != params.expectedResult) {
                Intrinsics.checkNotNullParameter("isDebuggerConnected", "message");
                throw new SecurityRuntimeException("isDebuggerConnected");
            }
            if (HookCheck.isApplicationHooked(params.expectedResult) != params.expectedResult) {
                Intrinsics.checkNotNullParameter("isApplicationHooked", "message");
                throw new SecurityRuntimeException("isApplicationHooked");
            }
        }
        catch (SecurityRuntimeException sce) {
            shouldEmitALert = true;
            cause = sce.getMessage();
        }
        catch (Exception e) {
            // Any other exception from a check also triggers the warning, but cause stays null, so
            // neither analytics event below is logged.
            shouldEmitALert = true;
        }
        // The warning appears at most once while the stored flag stays true. For example, on a
        // first launch with a failing root check, the dialog shows, rooted_device is logged and
        // the flag is saved; the next launch with the same failure reads true and goes straight to
        // startApp.
        if (shouldEmitALert && !prefsHolder.preferences.getBoolean("rootedDeviceCheck", false)) {
            if (cause != null && cause.equals("isDeviceRooted")) {
                Intrinsics.checkNotNullParameter((Context) this, "context");
                Intrinsics.checkNotNullParameter("rooted_device", "message");
                FirebaseAnalytics.getInstance(this).logEvent("rooted_device", null);
            }
            if (cause != null && cause.equals("isApplicationHooked")) {
                Intrinsics.checkNotNullParameter((Context) this, "context");
                Intrinsics.checkNotNullParameter("hooked_device", "message");
                FirebaseAnalytics.getInstance(this).logEvent("hooked_device", null);
            }

            AlertDialog.Builder builder = new AlertDialog
                    .Builder(this);

            // Set the message show for the Alert time
            builder.setTitle(R.string.dialog_rooted_secure_device_title);
            builder.setMessage(R.string.dialog_rooted_secure_device_text);

            // Set Positive Button
                builder.setPositiveButton(
                        R.string.dialog_rooted_devices_ok,
                        new OnRootedDialogClick(this));

            // Build the Alert dialog
            builder.show();
            // show() does not block, so the flag is saved as soon as the dialog appears. startApp
            // runs when the OK button is clicked (OnRootedDialogClick).
            prefsHolder.preferences.edit().putBoolean("rootedDeviceCheck", true).apply();
        }
        else {
            // No check failed, or the warning was already shown on an earlier launch.
            startApp();
        }
    }

    public final void startApp() {
        // Nothing is launched when this start only completes a downloaded update (the install-ready
        // notification opens the splash with "startUpdate").
        if (!UpdateManager.handleStartUpdateIntent(this)) {
            // The update check receives this class, the update launcher for the in-app update
            // flow, and two callbacks: a LaunchCallback and an AppInitializer, both bound to this
            // activity.
            UpdateManager.checkForUpdate( this, SplashActivity.class, updateLauncher, "2.6.2-aruba", new LaunchCallback(this), new AppInitializer(this) );
        }
    }

    /** The update flow has returned: start-up goes on. */
    public static void continueAfterUpdate(SplashActivity activity) {
        new AppInitializer(activity).invoke();
    }

    /** The onboarding slides have ended: the main screen follows. */
    public static void openMainScreen(SplashActivity activity) {
        activity.startActivity(new Intent(activity, o.MainActivity.class));
        activity.finish();
    }


    /**
     * Requests READ_PHONE_STATE with request code 0 when it is missing, and the answer arrives in
     * onRequestPermissionsResult. When the permission is already granted, DelayedStarter is posted
     * to run after 1000 ms on the current thread's looper.
     */
    @SuppressLint("HardwareIds")
    public final void checkPhoneStatePermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_PHONE_STATE }, 0);
        }

        else {
            new Handler().postDelayed(new DelayedStarter(this),1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 is the phone-state request made in checkPhoneStatePermission.
        if (requestCode == 0) {
            // An empty result, as when the request is interrupted, counts as a denial, just like
            // an explicit refusal; the dialog's OK button goes to PermissionDialogListener.Retry.
            if (grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog alert = new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.phone_permission_deny))
                        .setPositiveButton(
                                android.R.string.ok,
                                new PermissionDialogListener.Retry(this))
                        .create();
                alert.show();
            }
            else {
                // Granted: the same one-second delayed start as when the permission was already
                // held.
                new Handler().postDelayed(new DelayedStarter(this),1000);
            }
        }
        else if (requestCode == 771) {
            // Asked by the update check for its notification: the update waits for a later
            // check and start-up goes on.
            new AppInitializer(this).invoke();
        }
    }


    /**
     * Shows the privacy notice, built from an HTML string resource, with clickable links. The
     * dialog cannot be dismissed with back or an outside tap, so the user has to pick accept or
     * decline, and each choice is handled by its own listener.
     */
    public final void showPrivacyDialog() {
        
        Intrinsics.checkNotNullParameter("SplashActivity showDialogForPrivacy", "message");
        FirebaseCrashlytics.getInstance().log("SplashActivity showDialogForPrivacy");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setCancelable(false);

            TextView myMsg = new TextView(this);
            myMsg.setText(HtmlCompat.fromHtml(getString(R.string.privacy_text),HtmlCompat.FROM_HTML_MODE_LEGACY));
            myMsg.setMovementMethod(LinkMovementMethod.getInstance());
            // Padding values are in pixels, while setTextSize(16) is in scaled pixels (sp), so the
            // text follows the user's font size setting.
            myMsg.setPadding(30, 20, 5, 30);
            myMsg.setTextSize(16);
            builder.setView(myMsg);
            builder.setTitle(getString(R.string.privacy_title));

            builder.setPositiveButton(
                            getString(R.string.privacy_accept_action),
                            new PrivacyPositiveListener(this))
                    .setNegativeButton(
                            R.string.privacy_decline_action,
                            new PrivacyNegativeListener(this));

            //Creating dialog box
            builder.show();

    }
}
