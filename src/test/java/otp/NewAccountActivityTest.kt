/*
 * Drives NewAccountActivity under Robolectric, from a typed or scanned code through to the stored
 * account and the result the screen returns. CameraStandIn shadows replace barcode detection so a
 * test can inject a scan payload, and AndroidKeyStoreStandIn is installed before the activity is
 * built. Requests go to an ActivationServer on ActivationServer.PORT, to the scripted HttpServer
 * from answering, or to nothing, which gives the offline path. Outcomes arrive asynchronously, so
 * assertions wait with waitFor. Banners are awaited and then aged out, so the next wait only sees
 * a new one.
 */
package otp

import activationserver.ActivationServer
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.AccountListAdapter
import app.HotpRow
import app.RecapActivity
import app.TotpRow
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import devicecamera.CameraStandIn
import devicekeystore.AndroidKeyStoreStandIn
import it.aruba.pec.mobile.otp.R
import kotlinx.coroutines.runBlocking
import o.ActivationFlow
import o.BarcodeCaptureActivity
import o.EntryRepository
import o.HotpGenerator
import o.TokenDatabaseHelper
import o.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [CameraStandIn.ShadowDetector::class, CameraStandIn.ShadowBarcodeDetector::class],
    instrumentedPackages = ["com.google.android.gms.vision"]
)
/**
 * The shadows and the instrumented vision package let CameraStandIn deliver detections to
 * BarcodeCaptureActivity.
 */
class NewAccountActivityTest {
    private val code = "312345678901234563"
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null unless a test starts a server; tearDown stops whichever one is set.
     */
    private var server: ActivationServer? = null
    private lateinit var screen: ActivityController<NewAccountActivity>

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        screen = Robolectric.buildActivity(NewAccountActivity::class.java).setup()
    }

    @After
    fun tearDown() = server?.stop() ?: Unit

    /**
     * Defaults to the app's own code. Passing a different one makes the server refuse the client's
     * requests.
     */
    private fun startServer(appCode: String = app.getString(R.string.app_code)) {
        server = ActivationServer.start(ActivationServer.PORT, appCode)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 10 seconds with an IllegalStateException. Each pass runs pending
        // main-thread work, then sleeps 10 ms so work on other threads can progress.
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T : View> view(id: Int): T = screen.get().findViewById(id)

    /**
     * Fills both fields and taps activate. The caller waits for whatever the tap leads to.
     */
    private fun type(description: String, activationCode: String) {
        view<EditText>(R.id.description).setText(description)
        view<EditText>(R.id.activationCode).setText(activationCode)
        view<View>(R.id.activate).performClick()
    }

    /**
     * Searches the activity window's view tree for a TextView whose whole text equals the string.
     * EditText counts too, but dialogs in other windows are not searched.
     */
    private fun shows(text: String, view: View = screen.get().window.decorView): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(text, view.getChildAt(it)) }
        else -> false
    }

    /** Waits for the red banner that the last tap brings, then lets it time out so the next wait sees only a new one. */
    private fun waitForBanner(message: Int) {
        waitFor { shows(app.getString(message)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /** A server that answers each request with the next of these return codes. */
    private fun answering(vararg codes: String): HttpServer {
        // Each request consumes the next code in order. One request more than there are codes
        // makes removeFirst throw inside the handler.
        val answers = ArrayDeque(codes.toList())
        // Binds the port that ActivationServer uses, so any running ActivationServer must be
        // stopped first.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), ActivationServer.PORT), 0)
        http.createContext("/") {
            // Every answer is HTTP 200 with a JSON body holding only returncode, so the client's
            // handling of that one field decides the status.
            val body = "{\"returncode\":\"${answers.removeFirst()}\"}".toByteArray()
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        http.start()
        return http
    }

    /**
     * Null when no dialog has been shown or the latest one is no longer showing.
     */
    private fun dialogTitle(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.title)?.text?.toString()

    /**
     * Builds a new repository on each call, so reads see whatever the activity has just stored.
     */
    private fun accounts() = UserRepository(TokenDatabaseHelper(app)).getAllUsers()

    @Test
    fun typedCodeActivatesAndTheRecapShowsTheFirstCode() {
        startServer()
        type("Work", code)
        var started: Intent? = null
        // Success is recognised by the activity starting its next screen. The intent is kept to
        // build that screen.
        waitFor { started = shadowOf(screen.get()).nextStartedActivity; started != null }
        val account = accounts().single()
        assertEquals(listOf("Work", code), listOf(account.description, account.activationCode))

        // The recap is built from the exact intent that was started.
        val recap = Robolectric.buildActivity(RecapActivity::class.java, started).setup().get()
        val list = recap.findViewById<RecyclerView>(R.id.otpList)
        waitFor { list.adapter!!.itemCount == 1 }
        // Without measure and layout the RecyclerView has no child views, and getChildAt(0) would
        // find nothing to read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Spaces in the displayed code are removed before comparing.
        val shown = list.getChildAt(0).findViewById<TextView>(R.id.valueOtp).text.toString().replace(" ", "")
        val stored = accounts().single()
        val item = (list.adapter as AccountListAdapter).items[0]
        // A HOTP account's first code is made for the next counter, which is then stored.
        val step = if (item is HotpRow) stored.counter else System.currentTimeMillis() / stored.period
        assertEquals(HotpGenerator.generate(stored.seed, step, stored.digits), shown)
        // A HOTP counter must have advanced by exactly one from the row read before the recap
        // opened.
        assertTrue(item is TotpRow || stored.counter == account.counter + 1)

        recap.findViewById<View>(R.id.close).performClick()
        assertTrue(recap.isFinishing)
        // The recap's cancel result is fed back, and the activity still finishes with RESULT_OK
        // and the action created.
        shadowOf(screen.get()).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertTrue(screen.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
        assertEquals("created", shadowOf(screen.get()).resultIntent.getStringExtra("action"))
    }

    @Test
    fun wrongCodesAreRefusedWithoutARequest() {
        // No server runs: a request would end as Offline.
        type("Work", "312345678901234564")
        // Neither code may reach the network, which would show the offline banner instead. The
        // first differs only in its last digit; the second is one digit shorter.
        waitForBanner(R.string.newAccount_errorWrongCode)
        type("Work", "71234567890123456")
        waitForBanner(R.string.newAccount_errorWrongCode)
        assertTrue(accounts().isEmpty())
    }

    @Test
    fun codeAlreadyActivatedIsExpiredAndDescriptionsMustDiffer() {
        startServer()
        // Activates Work through the repository directly, outside the screen.
        assertEquals(ActivationStatus.Ok, runBlocking { EntryRepository.create(app, "Work", code) }.status)
        // Padded, upper-case input still counts as the same description, so the check ignores case
        // and surrounding spaces.
        type(" WORK ", code)
        waitFor { view<TextView>(R.id.helpDescription).text == app.getString(R.string.newAccount_descriptionAlreadyUsed) }
        assertEquals(ContextCompat.getColor(app, R.color.redNegative), view<TextView>(R.id.helpDescription).currentTextColor)
        // The layout's error is a single space, which puts it in its error state while the message
        // appears in helpDescription.
        assertEquals(" ", view<TextInputLayout>(R.id.descriptionContainer).error)
        // A new description passes the local check, but the server already holds this code, so the
        // expired banner appears.
        type("Home", code)
        waitForBanner(R.string.newAccount_errorExpiredCode)
        // Only the account created directly is stored.
        assertEquals(1, accounts().size)
    }

    @Test
    fun noServerIsOffline() {
        type("Work", code)
        // With nothing listening on the port the request fails, and the screen reports that as no
        // connection.
        waitForBanner(R.string.newAccount_noConnection)
    }

    @Test
    fun serverReturnCodesMapToTheirStatus() {
        // The stand-in refuses another application's code with 0001.
        startServer("OTHERAPP")
        // With a different app code, the server's 0001 comes back as WrongCode.
        assertEquals(ActivationStatus.WrongCode, runBlocking { EntryRepository.create(app, "Work", code) }.status)
        // Stopped and cleared so that answering can bind the same port and tearDown has nothing to
        // stop.
        server!!.stop()
        server = null
        val http = answering("0005", "0002", "0003", "0007", "0008", "0010", "9999")
        try {
            // The first scripted answer, 0005, goes to this tap and brings up the wrong date and
            // time dialog.
            type("Work", code)
            waitFor { dialogTitle() != null }
            assertEquals(app.getString(R.string.newAccount_errorWrongDateHourTitle), dialogTitle())
            // The six calls take the remaining answers in order. 0002 gives WrongCode; 0003, 0007
            // and 0008 give OldCode; 0010 gives WrongVatNumber; and 9999 gives VerificationFailed.
            val statuses = List(6) { runBlocking { ActivationFlow().activate(app, code, "Work", false, false) }.status }
            assertEquals(
                listOf(ActivationStatus.WrongCode, ActivationStatus.OldCode, ActivationStatus.OldCode, ActivationStatus.OldCode,
                    ActivationStatus.WrongVatNumber, ActivationStatus.VerificationFailed), statuses)
        } finally {
            // Stopped in finally so a failed assertion cannot leave the port bound for the next
            // test.
            http.stop(0)
        }
    }

    @Test
    fun typedInputAsksBeforeLeaving() {
        // Typing only the description is enough to make the screen ask before leaving.
        view<EditText>(R.id.description).setText("Work")
        screen.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(R.string.newAccount_exitPopupTitle), dialogTitle())
        // Confirming the popup leaves with RESULT_CANCELED.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        assertTrue(screen.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
    }

    @Test
    fun noActivationCodeOpensItsScreen() {
        view<View>(R.id.noActivationCode).performClick()
        val started = shadowOf(screen.get()).nextStartedActivity
        val help = Robolectric.buildActivity(NoActivationCodeActivity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.noAccount_noActivationCode), help.title)
        // Depends on the English text in the app's resources.
        assertTrue(help.findViewById<TextView>(R.id.text).text.contains("activation code"))
    }

    private fun scan(payload: String) {
        // Granting the permission first makes the tap open the scanner directly instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        view<View>(R.id.qrcode).performClick()
        val started = shadowOf(screen.get()).nextStartedActivity
        assertEquals(BarcodeCaptureActivity::class.java.name, started.component!!.className)
        // The caller is paused and stopped while the scanner runs, and it is restarted only after
        // the scanner has been destroyed.
        screen.pause().stop()
        val scanner = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, started).setup()
        CameraStandIn.show(payload)
        // 50 ms of looper time lets the scanner handle the detection and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        scanner.pause().stop().destroy()
        screen.restart().resume()
        // Runs the work the resumed caller posts, so the fields are filled before the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scannedPayloadFillsCodeAndDescription() {
        // The expected values show the payload is trimmed and split on the bars, with empty pieces
        // dropped. The first piece becomes the code, and the rest are joined with a comma and a
        // space.
        scan(" 281234567890123453 || Acme || Phone 7 ")
        assertEquals("281234567890123453", view<EditText>(R.id.activationCode).text.toString())
        assertEquals("Acme, Phone 7", view<EditText>(R.id.description).text.toString())
    }

    @Test
    fun scannedLinkIsRefused() {
        // A payload that starts with a link is refused, even though it contains a number in code
        // form.
        scan("https://example.org/281234567890123453|Acme|Phone")
        assertTrue(view<EditText>(R.id.activationCode).text!!.isEmpty())
        assertTrue(shows(app.getString(R.string.newAccount_errorWrongCode)))
    }

    @Test
    fun deniedCameraShowsThePermissionDialog() {
        // No permission has been granted here, so the tap asks for it instead of starting the
        // scanner.
        view<View>(R.id.qrcode).performClick()
        val asked = shadowOf(screen.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The denial is delivered by calling the callback directly with the recorded request code
        // and permissions.
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.newAccount_permissionPopupTitle), dialogTitle())
    }
}
