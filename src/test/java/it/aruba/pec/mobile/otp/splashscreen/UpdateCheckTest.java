/*
 * Tests the start-up update check and remote alerts, with Play's FakeAppUpdateManager returned in
 * place of the real manager and remote config values put in BACKEND before each launch. The shadow
 * on AppUpdateManagerFactory hands every create call the same store built in setUp, so a test
 * configures it before launching and afterwards inspects the state of its flows. setUp also marks
 * the integrity warning as done, so the first dialog after the checks is the privacy consent.
 * tearDown clears BACKEND and resets the config so that values do not carry over between tests.
 */
package it.aruba.pec.mobile.otp.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import it.aruba.pec.mobile.otp.R;
import o.AppPreferences;

/** The update check at start-up, with Play's own FakeAppUpdateManager in place of the Play Store. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateCheckTest.ShadowFactory.class,
        instrumentedPackages = "com.google.android.play.core.appupdate")
public class UpdateCheckTest {
    /**
     * Static because the shadow's static create method must reach it; the activity, not the test,
     * is the caller of create.
     */
    static FakeAppUpdateManager store;

    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowFactory {
        @Implementation
        public static AppUpdateManager create(Context context) {
            // Every create returns this one instance, so the activity and the test see the same
            // update state.
            return store;
        }
    }

    @Before
    public void setUp() {
        devicekeystore.AndroidKeyStoreStandIn.install();
        // A new fake for each test, so update states and visible flows start empty.
        store = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // The reset comes before any launch so that each test's BACKEND values are the ones
        // fetched.
        FirebaseRemoteConfig.getInstance().reset();
        new AppPreferences(RuntimeEnvironment.getApplication()).markRootedDeviceChecked();
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.BACKEND.clear();
        FirebaseRemoteConfig.getInstance().reset();
    }

    private SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void installedVersionBelowTheRemoteMinimumBlocksStartUpBehindTheUpdateButton() {
        // A minimum of 2.7 is above the installed version here, which makes the update mandatory.
        FirebaseRemoteConfig.BACKEND.put("app_min_version_supported_android", "2.7");
        store.setUpdateAvailable(300, AppUpdateType.IMMEDIATE);
        SplashActivity activity = launch();
        View update = activity.findViewById(R.id.update);
        // Start-up stops at the update button: while the version is below the minimum, no consent
        // dialog is shown.
        assertEquals(View.VISIBLE, update.getVisibility());
        assertNull(ShadowAlertDialog.getLatestDialog());
        update.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button starts Play's immediate flow on the shared fake.
        assertTrue(store.isImmediateFlowVisible());
    }

    @Test
    public void optionalUpdateAsksForNotificationsThenStartUpGoesOn() throws Exception {
        // At 2.6.2 the installed version meets the minimum, so the flexible update is optional and
        // the button stays hidden.
        FirebaseRemoteConfig.BACKEND.put("app_min_version_supported_android", "2.6.2");
        store.setUpdateAvailable(300, AppUpdateType.FLEXIBLE);
        SplashActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.update).getVisibility());
        // Before an optional update the screen first asks for permission to post notifications.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by hand; after it, start-up carries on to the consent dialog.
        activity.onRequestPermissionsResult(771, new String[] {Manifest.permission.POST_NOTIFICATIONS},
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.privacy_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // the next check does not ask again: the update starts without notifications
        launch();
        // The update flow starts asynchronously, so the loop polls for up to 250 × 20 ms = 5 s and
        // idles the looper on each pass so that results posted back can run.
        for (int i = 0; i < 250 && !store.isConfirmationDialogVisible(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the earlier denial, the second launch starts the update without asking again.
        assertTrue(store.isConfirmationDialogVisible());
    }

    @Test
    public void downloadedOptionalUpdateIsAnnouncedAndTheNotificationCompletesIt() throws Exception {
        store.setUpdateAvailable(300, AppUpdateType.FLEXIBLE);
        // Notifications are granted up front, so no permission prompt interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch();
        for (int i = 0; i < 250 && !store.isConfirmationDialogVisible(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Taking the fake through acceptance, download start and completion is what makes the app
        // post its install-ready notification.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is read back by the id the app posts it under, and its tap intent
        // reopens the splash with startUpdate set.
        Notification ready = shadowOf(manager).getNotification(235);
        Intent reopen = shadowOf(ready.contentIntent).getSavedIntent();
        assertTrue(reopen.getBooleanExtra("startUpdate", false));

        // Starting from that intent completes the update, which the fake reports as its install
        // splash screen.
        Robolectric.buildActivity(SplashActivity.class, reopen).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void aBlockingRemoteAlertStopsStartUpAndAnyOtherGoesOnWhenClosed() {
        // With no update available, start-up goes straight on to the remote alerts.
        store.setUpdateNotAvailable();
        FirebaseRemoteConfig.BACKEND.put("alert_messages_android",
                "[{\"id\":\"a1\",\"enabled\":true,\"blocking\":true,\"doNotShowAgainButton\":false,\"title\":\"Stop\",\"text\":\"Closed\"}]");
        launch();
        // An enabled blocking alert shows the app's own alert dialog, and no AlertDialog follows,
        // so start-up never reaches the consent.
        assertTrue(ShadowDialog.getLatestDialog() instanceof o.AlertMessageDialog);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Resetting makes the second launch fetch the non-blocking alert and not the one cached
        // from before.
        FirebaseRemoteConfig.getInstance().reset();
        FirebaseRemoteConfig.BACKEND.put("alert_messages_android",
                "[{\"id\":\"a2\",\"enabled\":true,\"blocking\":false,\"doNotShowAgainButton\":false,\"title\":\"News\",\"text\":\"Hi\"}]");
        SplashActivity activity = launch();
        // Dismissing the non-blocking alert lets start-up go on to the consent dialog.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.privacy_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void noUpdateGoesStraightOnToStartUp() {
        store.setUpdateNotAvailable();
        SplashActivity activity = launch();
        // With no update available, the fake never shows a confirmation.
        assertFalse(store.isConfirmationDialogVisible());
        assertEquals(activity.getString(R.string.privacy_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
