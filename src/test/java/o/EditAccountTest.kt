/*
 * Tests the account editing screen, started with the extras the account list sends and backed by
 * one HOTP account inserted in setUp. Saving and deleting finish asynchronously, so waitFor polls
 * with the main looper idled until the screen finishes, and action reads the result the screen
 * returned. Starting with an id that matches no stored account makes the save fail, which
 * exercises the error dialog and its retry.
 */
package o

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import devicekeystore.AndroidKeyStoreStandIn
import it.aruba.otp.core.model.provisioning.HotpProvisioningProfile
import it.aruba.pec.mobile.otp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditAccountTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A new repository on each access; all of them read the same database, so the checks see what
     * the activity wrote.
     */
    private val store get() = UserRepository(TokenDatabaseHelper(app))
    /**
     * Id of the account inserted before each test.
     */
    private var id = 0

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // The activation code is set after construction; the screen reads it from the intent
        // extra, which start passes with the same value.
        id = store.insertUser(HotpProvisioningProfile("Bank", ByteArray(20), 0, 6, 0).apply { activationCode = "ABCDEFG" })
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 5 s, idling the main looper so that results posted from background work
        // are delivered, and fails with "timed out" after that.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Starts the screen with the extras the account list sends. */
    private fun start(userId: Int = id): EditAccountActivity = Robolectric.buildActivity(
        EditAccountActivity::class.java,
        Intent(app, EditAccountActivity::class.java)
            .putExtra("activationCode", "ABCDEFG").putExtra("description", "Bank").putExtra("userId", userId)
    ).setup().get()

    private fun save(activity: Activity, text: String) {
        activity.findViewById<TextView>(R.id.description).text = text
        activity.findViewById<View>(R.id.save).performClick()
    }

    private fun action(activity: Activity): String? {
        // Fails unless the screen set RESULT_OK, then returns the action extra that tells the list
        // what changed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getStringExtra("action")
    }

    @Test
    fun renameIsStoredAndReturnsModified() {
        val activity = start()
        // The code is shown in groups of three, so ABCDEFG becomes ABC DEF G.
        assertEquals("ABC DEF G", activity.findViewById<TextView>(R.id.activationCode).text.toString())
        save(activity, "Work")
        waitFor { activity.isFinishing }
        assertEquals("modified", action(activity))
        assertEquals("Work", store.getUser(id).description)
    }

    @Test
    fun blankDescriptionShowsTheErrorAndStoresNothing() {
        val activity = start()
        // Text made only of spaces counts as blank: the error shows, the screen stays open and the
        // stored description stays Bank.
        save(activity, "  ")
        val error = activity.findViewById<TextView>(R.id.descriptionError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.activity_editAccount_ErrorInsertDescription), error.text.toString())
        assertFalse(activity.isFinishing)
        assertEquals("Bank", store.getUser(id).description)
    }

    @Test
    fun confirmedDeleteRemovesTheAccountAndReturnsRemoved() {
        val activity = start()
        activity.findViewById<View>(R.id.delete).performClick()
        // The custom confirm dialog's own positive button carries out the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        waitFor { activity.isFinishing }
        assertEquals("removed", action(activity))
        assertTrue(store.getAllUsers().isEmpty())
    }

    @Test
    fun tappingTheCodeCopiesTheActivationCode() {
        val activity = start()
        activity.findViewById<View>(R.id.activationCode).performClick()
        // The copied text is the raw code without the display spaces.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("ABCDEFG", clip.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.editAccount_activationCodeCopiedInClipboard), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun storageFailureShowsTheGenericErrorAndRetrySavesAgain() {
        // id + 1 matches no stored account, so the save fails.
        val activity = start(userId = id + 1)
        save(activity, "Work")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val first = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.genericError), first.findViewById<TextView>(R.id.title).text.toString())
        // Retry closes the first dialog and saves again; the second failure shows a new dialog,
        // and the screen stays open.
        first.findViewById<View>(R.id.positiveButton).performClick()
        assertFalse(first.isShowing)
        waitFor { ShadowDialog.getLatestDialog() !== first && ShadowDialog.getLatestDialog().isShowing }
        assertNotSame(first, ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
    }
}
