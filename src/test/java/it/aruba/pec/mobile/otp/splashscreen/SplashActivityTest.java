/*
 * Drives the start-up screen through its order of steps: an integrity warning on the first run,
 * then a privacy consent dialog, then a phone-state permission request, and after a delay the
 * slides or the main screen. Each test starts the activity with launch(), which runs the main
 * looper until idle so that posted dialogs appear, and then reads the latest dialog and the
 * started intents. Saved preferences last for the whole test, so a second launch sees what the
 * first one stored. Tests that are not about the warning mark the check as done before launching.
 * Two tests call the integrity checks and the version parser directly.
 */
package it.aruba.pec.mobile.otp.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import it.aruba.pec.mobile.otp.R;
import o.AppPreferences;
import o.DebugCheck;
import o.DexFileChecker;
import o.EmulatorCheck;
import o.HookCheck;
import o.RootCheck;
import o.VersionParser;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Runs before every test so the keystore is ready when the activity under test starts.
        devicekeystore.AndroidKeyStoreStandIn.install();
    }

    private SplashActivity launch() {
        // setup() runs create, start and resume in order, so the returned activity is already in
        // the foreground.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling lets dialogs and work posted during those callbacks run before the caller
        // inspects anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next screen started, past the system's permission requests. */
    private Intent nextScreen(SplashActivity activity) {
        // Permission requests are recorded as started intents with no component, so this loop
        // skips them and returns the first intent that names a screen, or null when no screen was
        // started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private AlertDialog dialog() {
        // This is the most recently shown dialog, even if it was dismissed, so callers check what
        // the last step displayed.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    private void click(AlertDialog dialog, int which) {
        // Idling after the click lets the button's follow-up, such as showing the next dialog, run
        // before the caller looks.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void integrityWarningShowsOnceAndItsOkCarriesStartUpOn() {
        SplashActivity activity = launch();
        // No classes.dex matches a build-time reference here, so the checks raise the warning.
        assertEquals(activity.getString(R.string.dialog_rooted_secure_device_title), title(dialog()));
        // The warning is recorded as shown before OK is tapped, which is why the second launch
        // skips it.
        assertTrue(new AppPreferences(activity).isRootedDeviceCheck());
        // OK on the warning continues to the consent dialog and does not close the screen.
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.privacy_title), title(dialog()));

        // A second start goes straight on to the privacy consent.
        SplashActivity again = launch();
        assertEquals(again.getString(R.string.privacy_title), title(dialog()));
        // The consent dialog cannot be dismissed with back or an outside tap, so the only way on
        // is one of its buttons.
        assertFalse(shadowOf(dialog()).isCancelable());
    }

    @Test
    public void acceptingPrivacyAsksPhoneStateThenOpensSlidesOnFirstRunAndMainAfter() {
        // Marking the integrity check as done skips the warning, so the first dialog is the
        // privacy consent.
        new AppPreferences(RuntimeEnvironment.getApplication()).markRootedDeviceChecked();
        SplashActivity activity = launch();
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        // The stored acceptance is the consent text itself, so the accepted terms are tied to the
        // text that was shown.
        assertEquals(activity.getString(R.string.privacy_text), activity.prefsHolder.lastAcceptedTermsOfUse());
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The test supplies both the grant and the result callback, in the order the system would
        // use.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The next screen is scheduled 1000 ms after the grant: at 999 ms nothing has started, and
        // one more millisecond starts it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(nextScreen(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent slides = nextScreen(activity);
        assertEquals("it.aruba.pec.helperslide.PagerActivity", slides.getComponent().getClassName());
        // The first pass through to the slides leaves the slide flag set.
        assertTrue(activity.prefsHolder.isSlideEnabled());

        // Terms already accepted and permission held: the next start opens the main screen.
        SplashActivity later = launch();
        // No dialog waits on this run, so the same 1000 ms delay alone leads to the main screen,
        // and the splash finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("o.MainActivity", nextScreen(later).getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void decliningPrivacyClosesAndDenyingPhoneStateAsksAgain() {
        new AppPreferences(RuntimeEnvironment.getApplication()).markRootedDeviceChecked();
        SplashActivity declined = launch();
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        // Declining the consent finishes the splash without requesting any permission.
        assertTrue(declined.isFinishing());

        SplashActivity activity = launch();
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        // An empty grant array, which is what a cancelled request returns, is handled as a denial
        // and brings up the retry dialog checked below.
        activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.READ_PHONE_STATE}, new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog retry = dialog();
        assertEquals(activity.getString(R.string.phone_permission_deny),
                ((TextView) retry.findViewById(android.R.id.message)).getText().toString());
        // OK on the retry dialog requests the permission again.
        click(retry, DialogInterface.BUTTON_POSITIVE);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        // No answer has arrived, so nothing starts even after twice the normal delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(nextScreen(activity));
    }

    @Test
    public void startFromTheInstallReadyNotificationOnlyCompletesTheUpdate() {
        new AppPreferences(RuntimeEnvironment.getApplication()).markRootedDeviceChecked();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("startUpdate", true);
        // With startUpdate set, no dialog appears, not even the consent, although consent was
        // never given here.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void checksReturnTheOkValueOnACleanHostAndTheDexCheckNeedsItsReference() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // On this host every check returns the value passed to it, so each flag is echoed back:
        // true gives true and false gives false.
        assertTrue(DebugCheck.isDebuggable(context, true));
        assertFalse(DebugCheck.isDebuggable(context, false));
        assertTrue(DebugCheck.isDebuggerConnected(true));
        assertTrue(EmulatorCheck.isRunningInEmulator(context, true));
        assertTrue(RootCheck.isDeviceRooted(context, true));
        assertTrue(HookCheck.isApplicationHooked(true));
        // The dex check returns false here because the host has no reference to compare
        // classes.dex against.
        assertFalse(new DexFileChecker(context).checkFile("classes.dex", true));
    }

    @Test
    public void versionsAreReadPartByPartIgnoringASuffix() {
        // Only the dotted numbers before a hyphen are kept, so "2.6.2-aruba" gives [2, 6, 2]; an
        // empty string gives an empty list and does not throw.
        assertEquals(Arrays.asList(2, 6, 2), VersionParser.parseVersion("2.6.2-aruba"));
        assertEquals(Arrays.asList(10, 0), VersionParser.parseVersion("10.0"));
        assertTrue(VersionParser.parseVersion("").isEmpty());
    }
}
