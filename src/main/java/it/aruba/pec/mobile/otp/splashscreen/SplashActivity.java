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

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import it.aruba.pec.mobile.otp.R;

import o.AppInitializer;
import o.ActivityResultHandler;
import o.AppLauncher;
import o.BaseActivity;
import o.DebugCheck;
import o.DelayedStarter;
import o.DexFileChecker;
import o.EmulatorCheck;
import o.HookCheck;
import o.LaunchCallback;
import o.Logger;
import o.OnRootedDialogClick;
import o.PermissionDialogListener;
import o.PermissionUtils;
import o.PrefsHolder;
import o.PrivacyNegativeListener;
import o.PrivacyPositiveListener;
import o.RootCheck;
import o.SecurityCheckException;
import o.SecurityChecks;
import o.TextFormatter;

public class SplashActivity extends BaseActivity {
    public PrefsHolder prefsHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the splash content out of screenshots and recent-apps thumbnails.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // requestWindowFeature must run before setContentView; calling it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        Logger.log("SplashActivity", "message");
        FirebaseCrashlytics.getInstance().log("SplashActivity");

        prefsHolder = new PrefsHolder(this);

        boolean shouldEmitALert = false;
        String cause = null;

        try {
            // Integrity checks: each one must return the expected result
            SecurityChecks.Params params = new SecurityChecks.Params(this);
            // A check passes only when it returns params.expectedResult. The first mismatch throws
            // with that check's name, so the remaining checks are skipped.
            if (DebugCheck.isDebuggable((Context) params.context, params.expectedResult) != params.expectedResult) {
                Logger.log("isDebuggable", "message");
                throw new SecurityCheckException("isDebuggable");
            }
            if (EmulatorCheck.isRunningInEmulator((Context) params.context, params.expectedResult) != params.expectedResult) {
                Logger.log("isRunningInEmulator", "message");
                throw new SecurityCheckException("isRunningInEmulator");
            }
            if (RootCheck.isDeviceRooted((Context) params.context, params.expectedResult) != params.expectedResult) {
                Logger.log("isDeviceRooted", "message");
                throw new SecurityCheckException("isDeviceRooted");
            }
            if (new DexFileChecker((Context) params.context)
                    .checkFile("classes.dex", params.expectedResult) != params.expectedResult) {
                Logger.log("checkFile", "message");
                throw new SecurityCheckException("checkFile");
            }
            if (DebugCheck.isDebuggerConnected(params.expectedResult) != params.expectedResult) {
                Logger.log("isDebuggerConnected", "message");
                throw new SecurityCheckException("isDebuggerConnected");
            }
            if (HookCheck.isApplicationHooked(params.expectedResult) != params.expectedResult) {
                Logger.log("isApplicationHooked", "message");
                throw new SecurityCheckException("isApplicationHooked");
            }
        }
        catch (SecurityCheckException sce) {
            shouldEmitALert = true;
            cause = sce.getMessage();
        }
        catch (Exception e) {
            // Any other exception also raises the alert, but cause stays null, so no analytics
            // event is sent.
            shouldEmitALert = true;
        }
        // Once "rootedDeviceCheck" is stored, later launches go to startApp even when a check
        // fails. The alert therefore shows at most once per preferences store.
        if (shouldEmitALert && !prefsHolder.preferences.getBoolean("rootedDeviceCheck", false)) {
            if (cause != null && cause.equals("isDeviceRooted")) {
                Logger.log((Context) this, "context");
                Logger.log("rooted_device", "message");
                FirebaseAnalytics.getInstance(this).logEvent("rooted_device", null);
            }
            if (cause != null && cause.equals("isApplicationHooked")) {
                Logger.log((Context) this, "context");
                Logger.log("hooked_device", "message");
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
            // is not called on this path.
            prefsHolder.preferences.edit().putBoolean("rootedDeviceCheck", true).apply();
        }
        else {
            startApp();
        }
    }

    public final void startApp() {
        // Nothing is launched while AppLauncher.isBlocked returns true.
        if (!AppLauncher.isBlocked(this)) {
            AppLauncher.start( this, SplashActivity.class, "2.6.2-aruba", new LaunchCallback(this), new AppInitializer(this) );
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result goes to the superclass only when AppLauncher.handleResult returns false.
        if (!AppLauncher.handleResult(requestCode, new ActivityResultHandler(this))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @SuppressLint("HardwareIds")
    public final void checkPhoneStatePermission() {

        if (PermissionUtils.check(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 must match the check in onRequestPermissionsResult.
            PermissionUtils.request(this, new String[] { Manifest.permission.READ_PHONE_STATE }, 0);
        }

        else {
            // The 1000 ms delay before DelayedStarter is the same on this path and after a runtime
            // grant.
            new Handler().postDelayed(new DelayedStarter(this),1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 0) {
            // An empty grantResults array, from an interrupted request, counts as a denial and
            // shows the retry dialog.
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
                new Handler().postDelayed(new DelayedStarter(this),1000);
            }
        }
    }


    public final void showPrivacyDialog() {
        
        Logger.log("SplashActivity showDialogForPrivacy", "message");
        FirebaseCrashlytics.getInstance().log("SplashActivity showDialogForPrivacy");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // Because the dialog is not cancelable, back presses and outside taps cannot dismiss
            // it; only accept or decline can.
            builder.setCancelable(false);

            TextView myMsg = new TextView(this);
            myMsg.setText(TextFormatter.format(getString(R.string.privacy_text),0));
            // Without LinkMovementMethod, links in the formatted privacy text would not respond to
            // taps.
            myMsg.setMovementMethod(LinkMovementMethod.getInstance());
            // Padding is in pixels, while setTextSize(16) is in sp.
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
