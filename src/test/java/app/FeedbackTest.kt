/*
 * Serves the path and port of the feedback_url string from a local HTTP server on loopback, opens
 * the feedback screen from MainActivity, types into the form and sends it. The server records each
 * request and always answers 500. The test then waits for the matching log line and checks that
 * exactly that JSON POST arrived and that the screen still finishes.
 */
package app

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.sun.net.httpserver.HttpServer
import devicekeystore.AndroidKeyStoreStandIn
import it.aruba.pec.mobile.otp.R
import o.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Before
    fun setUp() = AndroidKeyStoreStandIn.install()

    /**
     * Polls for up to ten seconds and runs the main looper between polls, so results that
     * background threads post back are delivered; it fails with "timed out" otherwise.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun sentFormIsPostedAndAServerErrorStillClosesTheScreen() {
        val url = URI(RuntimeEnvironment.getApplication().getString(R.string.feedback_url))
        val posts = LinkedBlockingQueue<String>()
        // Binding on loopback at url.port means feedback_url must name a local port in this build;
        // a backlog of 0 takes the system default.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), url.port), 0)
        http.createContext(url.path) {
            posts.add(it.requestMethod + " " + it.requestBody.readBytes().decodeToString())
            // A length of -1 sends the status with no response body.
            it.sendResponseHeaders(500, -1)
            it.close()
        }
        http.start()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            MainActivity.changeToFeedbackActivity(main)
            val controller = Robolectric.buildActivity(UsabillaActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            // the user leaves the form and comes back to it before sending
            val screen = controller.pause().stop().restart().start().resume().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The test depends on child order: the form's first child must be the text field and
            // its second the send control.
            val form = screen.supportFragmentManager.findFragmentByTag(UsabillaActivity.USABILLA_FRAGMENT_TAG)!!.view as ViewGroup
            (form.getChildAt(0) as EditText).setText("Codes arrive late")
            form.getChildAt(1).performClick()
            waitFor { ShadowLog.getLogsForTag("Usabilla").any { it.msg == "feedback not sent: 500 Internal Server Error" } }
            // poll returns null when no request reached the server, which fails the comparison.
            assertEquals("POST {\"text\":\"Codes arrive late\"}", posts.poll())
            assertTrue(screen.isFinishing)
        } finally {
            http.stop(0)
        }
    }
}
