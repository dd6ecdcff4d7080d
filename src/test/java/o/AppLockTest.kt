/*
 * Checks the app lock on the main screen. When the device has a screen lock and protection is on,
 * coming back after more than a second away sets the security view model's lock flag and asks for
 * the credential through the biometric prompt. comeBack simulates time away by moving the stored
 * pause time back instead of waiting, and then reports the lock flag. The last test covers moving
 * settings out of an older preferences file at start-up.
 */
package o

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import devicekeystore.AndroidKeyStoreStandIn
import it.aruba.pec.mobile.otp.R
import it.aruba.pec.mobile.otp.splashscreen.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricPrompt
import otp.NewAccountActivity

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AndroidKeyStoreStandIn.install()

    private fun protect(secureDevice: Boolean, enabled: Boolean) {
        // The lock applies only when both the device-secure state and the stored switch are true;
        // the tests change each one on its own.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(secureDevice)
        // commit writes synchronously, so the activity sees the value at once.
        AppPreferences(app).preferences.edit().putBoolean("securityEnabled", enabled).commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Sends the screen to the background and brings it back as if [awayMs] had passed. */
    private fun comeBack(controller: ActivityController<MainActivity>, awayMs: Long): Boolean {
        controller.pause().stop()
        val prefs = AppPreferences(app).preferences
        // The pause time the activity stored in lastOnPause; zero means none was recorded, and it
        // is then left alone.
        val paused = prefs.getLong("lastOnPause", 0)
        // Moving the pause time back by awayMs makes the resume see that much elapsed time: a
        // pause at T with 1500 becomes T − 1500, a gap of about 1500 ms.
        if (paused > 0) prefs.edit().putLong("lastOnPause", paused - awayMs).commit()
        controller.restart().resume()
        idle()
        // Reads the flag from the activity's own ViewModel store, which is the instance the
        // activity updates.
        return ViewModelProvider(controller.get()).get(SecurityViewModel::class.java).lockVisible.value == true
    }

    @Test
    fun afterMoreThanASecondAwayTheCredentialIsAskedAndFailureClosesTheApp() {
        protect(secureDevice = true, enabled = true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // With nothing added, the immediate resume stays under a second and does not lock.
        assertFalse(comeBack(controller, 0))

        assertTrue(comeBack(controller, 1500))
        // A successful credential clears the lock flag.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertFalse(ViewModelProvider(controller.get()).get(SecurityViewModel::class.java).lockVisible.value!!)

        assertTrue(comeBack(controller, 1500))
        // A cancelled prompt does not finish the screen at once; it shows a dialog whose OK then
        // closes the app.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "cancelled")
        idle()
        assertFalse(controller.get().isFinishing)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun noLockAtASecondOrLessWithoutAScreenLockOrWithProtectionOff() {
        protect(secureDevice = true, enabled = true)
        // 500 ms is within the one-second allowance, so there is no lock even with protection on.
        assertFalse(comeBack(Robolectric.buildActivity(MainActivity::class.java).setup(), 500))
        protect(secureDevice = false, enabled = true)
        // Without a screen lock, even 5 s away does not lock.
        assertFalse(comeBack(Robolectric.buildActivity(MainActivity::class.java).setup(), 5000))
        protect(secureDevice = true, enabled = false)
        // With protection off, 5 s away does not lock either.
        assertFalse(comeBack(Robolectric.buildActivity(MainActivity::class.java).setup(), 5000))
    }

    @Test
    fun openingTheNewAccountScreenIsNotLeavingTheApp() {
        protect(secureDevice = true, enabled = true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 5000
        // The new-account button appears only after the content fragment is set up, so the loop
        // polls for up to 5 s.
        while (controller.get().findViewById<View>(R.id.newAccountButton) == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
        // A short absence first, whose pause time must not count on the way back below.
        assertFalse(comeBack(controller, 500))
        // Starting the new-account screen from inside the app marks the next pause as internal.
        controller.get().findViewById<View>(R.id.newAccountButton).performClick()
        assertEquals(NewAccountActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        // That mark covers a single return: the first 2000 ms absence does not lock, and the next
        // one does.
        assertFalse(comeBack(controller, 2000))
        assertTrue(comeBack(controller, 2000))
    }

    @Test
    fun startUpMigratesOldPrefsOnceAndKeepsProtectionOn() {
        // Values in the old preferences file are copied into AppPreferences at start-up, and the
        // old file is then emptied.
        val old = app.getSharedPreferences("ArubaOTP", Context.MODE_PRIVATE)
        old.edit().putBoolean("securityEnabled", true).putBoolean("showingSecurity", false)
            .putBoolean("it.aruba.preferences.hideotp", true).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val prefs = AppPreferences(app)
        assertTrue(prefs.preferences.getBoolean("securityEnabled", false))
        assertTrue(prefs.isOtpHidden())
        assertTrue(old.all.isEmpty())

        old.edit().putBoolean("securityEnabled", false).commit()
        // Once migrated, a value written again to the old file is not copied: protection stays on
        // and the old entry stays where it is.
        prefs.migratePrefs()
        assertTrue(prefs.preferences.getBoolean("securityEnabled", false))
        assertEquals(false, old.all["securityEnabled"])
    }
}
