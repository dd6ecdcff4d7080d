/*
 * Drives the main screen and its account list, which it shows through a fragment tagged CONTENT:
 * an empty-home fragment when there are no accounts, and a detail fragment with the list
 * otherwise. Accounts are inserted through the repository before the activity starts, and waitFor
 * polls with the main looper idled because the list arrives asynchronously. Rows are reached
 * through the RecyclerView after it is measured and laid out by hand so that view holders exist.
 * Drawer sections are opened through MainActivity's static helpers, and one test starts a local
 * activation server to add accounts through the new-account screen.
 */
package o

import activationserver.ActivationServer
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AddItem
import app.HotpRow
import app.TotpRow
import app.UsabillaActivity
import devicekeystore.AndroidKeyStoreStandIn
import it.aruba.otp.core.model.provisioning.HotpProvisioningProfile
import it.aruba.otp.core.model.provisioning.TotpProvisioningProfile
import it.aruba.pec.mobile.otp.R
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import otp.ActivationStatus
import otp.NewAccountActivity

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The same seed for every account, so the expected codes can be computed with HotpGenerator.
     */
    private val seed = "12345678901234567890".toByteArray()
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AndroidKeyStoreStandIn.install()

    /**
     * Polls for up to 5 s, idling the main looper each pass so that background results reach the
     * views.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun content(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("CONTENT")

    /** Starts the main screen and waits for the account list with its rows. */
    private fun startWithList(): Pair<MainActivity, DetailFragment> {
        val activity = start()
        // Waits until the detail fragment is resumed and its adapter has rows.
        waitFor { (content(activity) as? DetailFragment)?.let { it.isResumed && it.adapter.items.isNotEmpty() } == true }
        val list = activity.findViewById<RecyclerView>(R.id.accountList)
        // Laying out at 1080×1920 creates the view holders that findViewHolderForAdapterPosition
        // returns.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return activity to content(activity) as DetailFragment
    }

    private fun store(context: Context) = UserRepository(TokenDatabaseHelper(context))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun emptyHomeWithoutAccounts() {
        val activity = start()
        waitFor { content(activity) != null }
        // With no stored accounts the content is the empty home and not the list.
        assertTrue(content(activity) is NoAccountFragment)
    }

    @Test
    fun listShowsStoredAccountsWithLiveTotpCode() {
        store(app).insertUser(TotpProvisioningProfile("Mail", seed, 6, 30000, 0))
        store(app).insertUser(HotpProvisioningProfile("Bank", seed, 0, 6, 1))
        val (_, fragment) = startWithList()
        val items = fragment.adapter.items
        // Inserted in this order, the rows list as TOTP, then HOTP, then the trailing add item.
        assertTrue(items[0] is TotpRow && items[1] is HotpRow && items[2] is AddItem)
        val totp = items[0] as TotpRow
        // The TOTP step is 30000 ms, so the counter is the current time / 30000; for example 95000
        // ms gives step 3.
        assertEquals(HotpGenerator.generate(seed, System.currentTimeMillis() / 30000, 6), totp.code)
    }

    @Test
    fun copyingACodeRetiresTheFooter() {
        store(app).insertUser(TotpProvisioningProfile("Mail", seed, 6, 30000, 0))
        val (activity, fragment) = startWithList()
        val row = activity.findViewById<RecyclerView>(R.id.accountList).findViewHolderForAdapterPosition(0)!!.itemView
        // Tapping the code copies that row's code to the clipboard.
        row.findViewById<TextView>(R.id.valueOtp).performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals((fragment.adapter.items[0] as TotpRow).code, clip.getItemAt(0).text.toString())
        // The copy also removes the add-item footer and records that in preferences, so the footer
        // stays hidden.
        assertFalse(fragment.adapter.items.any { it is AddItem })
        assertTrue(AppPreferences(activity).isFooterHidden())
    }

    @Test
    fun hotpGenerateShowsTheNextCodeAndStoresTheCounter() {
        // The counter starts at 3.
        val id = store(app).insertUser(HotpProvisioningProfile("Bank", seed, 3, 6, 0))
        val (activity, fragment) = startWithList()
        val row = activity.findViewById<RecyclerView>(R.id.accountList).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.generate).performClick()
        // locked turns true once the generation running in the background posts back.
        waitFor { (fragment.adapter.items[0] as HotpRow).locked == true }
        assertEquals("338314", (fragment.adapter.items[0] as HotpRow).code)
        // The generate click advances the stored counter from 3 to 4.
        assertEquals(4L, store(app).getUser(id).counter)
    }

    @Test
    fun reorderInEditModeIsStoredAndEditOpensTheMovedAccount() {
        val first = store(app).insertUser(HotpProvisioningProfile("Bank", seed, 0, 6, 0))
        val second = store(app).insertUser(HotpProvisioningProfile("Work", seed, 0, 6, 1))
        val (activity, fragment) = startWithList()
        shadowOf(activity).clickMenuItem(R.id.editAccounts)
        // The edit menu opens edit mode, which the view state reports as the detail being open.
        assertTrue(fragment.viewState.isDetailOpen)
        val list = activity.findViewById<RecyclerView>(R.id.accountList)
        // Laid out again after the menu click so that the edit-mode rows have holders.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The Bank holder is kept from before the move, so its edit button must still open Bank
        // after Bank moves to position 1.
        val bank = list.findViewHolderForAdapterPosition(0)!!
        // onItemMove swaps the rows in memory at once, while the new sort order reaches the
        // database later, hence the waitFor.
        fragment.adapter.onItemMove(0, 1)
        assertEquals(second, fragment.adapter.items[0].info.userId)
        waitFor { store(app).getAllUsers().sortedBy { it.sortIndex }.map { it.userId } == listOf(second, first) }
        bank.itemView.findViewById<View>(R.id.edit).performClick()
        assertEquals(first, shadowOf(activity).nextStartedActivity.getIntExtra("userId", -1))
    }

    @Test
    fun editButtonOpensTheEditScreenAndRemovingTheLastAccountShowsTheEmptyHome() {
        val id = store(app).insertUser(HotpProvisioningProfile("Bank", seed, 0, 6, 0).apply { activationCode = "ABC123" })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitFor { (content(activity) as? DetailFragment)?.let { it.isResumed && it.adapter.items.isNotEmpty() } == true }
        shadowOf(activity).clickMenuItem(R.id.editAccounts)
        val list = activity.findViewById<RecyclerView>(R.id.accountList)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.edit).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(EditAccountActivity::class.java.name, intent.component!!.className)
        // The edit screen receives the activation code, the description and the user id as extras.
        assertEquals(listOf("ABC123", "Bank", id), listOf(intent.getStringExtra("activationCode"), intent.getStringExtra("description"), intent.getIntExtra("userId", -1)))

        // The main screen stays paused while the edit screen deletes the account.
        controller.pause()
        val edit = Robolectric.buildActivity(EditAccountActivity::class.java, intent).setup().get()
        edit.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        waitFor { edit.isFinishing }
        // On resume the list is read again, and with no accounts left the empty home replaces it.
        controller.resume()
        waitFor { content(activity) is NoAccountFragment }
        // edit mode's close button, still on the toolbar, only sets the toolbar up again
        MainActivity.closeDetail(activity)
        assertEquals(activity.getString(R.string.sideMenu_accountOTP), activity.title)
    }

    @Test
    fun addActionActivatesASecondAccountAndTheListShowsBoth() {
        // Starts the local activation server with the app code; finally stops it even when an
        // assertion fails.
        val server = ActivationServer.start(ActivationServer.PORT, app.getString(R.string.app_code))
        try {
            // The first account, Work, is created through the repository before the screen starts.
            assertEquals(ActivationStatus.Ok, runBlocking { EntryRepository.create(app, "Work", "312345678901234563") }.status)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            waitFor { (content(activity) as? DetailFragment)?.adapter?.items?.isNotEmpty() == true }
            val fragment = content(activity) as DetailFragment
            shadowOf(activity).clickMenuItem(R.id.addAccount)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(NewAccountActivity::class.java.name, started.component!!.className)
            // The main screen goes to the background while the new-account screen is open.
            controller.pause().stop()
            val screen = Robolectric.buildActivity(NewAccountActivity::class.java, started).setup().get()
            // Fills the form with the same activation code each time; only the description
            // changes.
            val activate = { description: String ->
                screen.findViewById<EditText>(R.id.description).setText(description)
                screen.findViewById<EditText>(R.id.activationCode).setText("900000000000000423")
                screen.findViewById<View>(R.id.activate).performClick()
            }
            activate("Work")
            // Work is already in use, so the first attempt shows the duplicate-description help
            // text.
            waitFor { screen.findViewById<TextView>(R.id.helpDescription).text == app.getString(R.string.newAccount_descriptionAlreadyUsed) }
            activate("Home")
            var recap: Intent? = null
            // A successful activation starts a recap screen, whose cancelled result the
            // new-account screen then receives.
            waitFor { recap = shadowOf(screen).nextStartedActivity; recap != null }
            shadowOf(screen).receiveResult(recap, Activity.RESULT_CANCELED, null)
            // restart, then the result, then resume follows the system's order, which delivers a
            // result before onResume.
            controller.restart()
            shadowOf(activity).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            controller.resume()
            // The result and onResume both read the list again: each account is listed once.
            waitFor { fragment.adapter.items.filter { it !is AddItem }.map { it.info.description } == listOf("Work", "Home") }
        } finally {
            server.stop()
        }
    }

    @Test
    fun hideOtpMasksCodesAndHotpIsMaskedAgainAfterTenSeconds() {
        // Hiding is switched on before start, so the rows bind masked.
        AppPreferences(app).setOtpHidden(true)
        store(app).insertUser(TotpProvisioningProfile("Mail", seed, 6, 30000, 0))
        store(app).insertUser(HotpProvisioningProfile("Bank", seed, 0, 6, 1))
        val (activity, fragment) = startWithList()
        val list = activity.findViewById<RecyclerView>(R.id.accountList)
        // A masked code shows six bullets in two groups of three.
        assertEquals("\u2022\u2022\u2022 \u2022\u2022\u2022", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.valueOtp).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.generate).performClick()
        val hotp = fragment.adapter.items[1] as HotpRow
        // the IO side hands the row back to the main thread, where the 10 s reset is posted
        waitFor { shadowOf(Looper.getMainLooper()).lastScheduledTaskTime.toMillis() > android.os.SystemClock.uptimeMillis() + 5000 }
        // At 9 s the row is still locked; the tenth second runs the reset.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9))
        assertEquals(true, hotp.locked)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(false, hotp.locked)
    }

    @Test
    fun drawerEntriesOpenTheirSections() {
        val activity = start()
        // Settings replaces the content with its switches, and the hide-OTP switch writes straight
        // to preferences.
        MainActivity.showSettings(activity)
        idle()
        val hideOtp = activity.findViewById<CompoundButton>(R.id.hideOtp)
        hideOtp.performClick()
        assertTrue(AppPreferences(activity).isOtpHidden())

        MainActivity.showSupport(activity)
        // Support opens the assistance contacts link as the intent's data.
        assertEquals(activity.getString(R.string.link_assistanceContacts), shadowOf(activity).nextStartedActivity.dataString)

        MainActivity.showGuide(activity)
        idle()
        // The guide section's button opens the slide pager.
        activity.findViewById<View>(R.id.openGuide).performClick()
        assertEquals("it.aruba.pec.helperslide.PagerActivity", shadowOf(activity).nextStartedActivity.component!!.className)

        MainActivity.changeToFeedbackActivity(activity)
        // Feedback opens the feedback screen.
        assertEquals(UsabillaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun protectAppStaysOffWithoutAScreenLock() {
        val activity = start()
        MainActivity.showSettings(activity)
        idle()
        val protect = activity.findViewById<CompoundButton>(R.id.protectApp)
        // Without a screen lock, turning protection on is refused: the switch springs back, the
        // stored value stays false and a dialog is shown.
        protect.performClick()
        assertFalse(protect.isChecked)
        assertFalse(AppPreferences(activity).preferences.getBoolean("securityEnabled", true))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun feedbackFormClosesTheScreenWhenSent() {
        val controller = Robolectric.buildActivity(UsabillaActivity::class.java).setup()
        val activity = controller.get()
        idle()
        val form = activity.supportFragmentManager.findFragmentByTag(UsabillaActivity.USABILLA_FRAGMENT_TAG)!!
        ((form.view as android.view.ViewGroup).getChildAt(1)).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun turningProtectionOffNeedsTheDeviceCredential() {
        // The device reports a screen lock, so protection can be turned on.
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setIsDeviceSecure(true)
        val activity = start()
        MainActivity.showSettings(activity)
        idle()
        val protect = activity.findViewById<CompoundButton>(R.id.protectApp)
        // Turning protection on needs no credential.
        protect.performClick()
        assertTrue(protect.isChecked)
        assertTrue(AppPreferences(activity).preferences.getBoolean("securityEnabled", false))

        // Turning it off asks for the device credential, and a cancelled prompt leaves it on.
        protect.performClick()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "cancelled")
        idle()
        assertTrue(protect.isChecked)
        assertTrue(AppPreferences(activity).preferences.getBoolean("securityEnabled", false))

        protect.performClick()
        idle()
        // Only a successful credential turns protection off.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertFalse(protect.isChecked)
        assertFalse(AppPreferences(activity).preferences.getBoolean("securityEnabled", true))
    }
}
