/*
 * Exercises OtpNetworkClient against an ActivationServer that is started on ActivationServer.PORT
 * before each test and stopped after it. Server and client both use the app_code string resource.
 * Requests are built with a Crypto instance that encrypts the activation code, the send time and
 * any held codes, and the same instance decrypts the reply. The otp helper computes codes on its
 * own, so a full activation can be confirmed. codeOf turns an ActivationException into its return
 * code, so refusals are compared as strings. The last test expects an unreachable server to
 * surface as IOException.
 */
package o

import activationserver.ActivationServer
import android.content.Context
import it.aruba.otp.core.model.request.ActivationSeed
import it.aruba.otp.core.model.request.ActivationValidationModel
import it.aruba.pec.mobile.otp.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.pow

@RunWith(RobolectricTestRunner::class)
class OtpNetworkClientTest {
    private val code = "312345678901234563"
    private lateinit var context: Context
    private lateinit var appCode: String
    private lateinit var crypto: Crypto
    private lateinit var client: OtpNetworkClient
    private lateinit var server: ActivationServer

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        appCode = context.getString(R.string.app_code)
        crypto = Crypto(context, appCode)
        client = OtpNetworkClient(context)
        // A fresh server per test, built with the same app code the client sends, so no state
        // carries over between tests.
        server = ActivationServer.start(ActivationServer.PORT, appCode)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Every field except appCode is sent encrypted. held lists codes to send as already present,
     * and sentAt defaults to the current time.
     */
    private fun seed(code: String, held: List<String> = emptyList(), sentAt: Long = System.currentTimeMillis()) =
        ActivationSeed(crypto.encrypt(code), appCode, crypto.encrypt(sentAt.toString()), ArrayList(held.map { crypto.encrypt(it) }))

    /**
     * Always confirms the class's own code, with the send time set to now. otp2 is left empty for
     * a time-based token.
     */
    private fun validation(otp1: String, otp2: String) = ActivationValidationModel(
        crypto.encrypt(code), appCode, crypto.encrypt(System.currentTimeMillis().toString()), otp1, otp2)

    /**
     * Returns the code of the ActivationException that the call throws. Any other exception
     * propagates. A call that returns normally fails the test, because fail throws, so the
     * trailing return null only satisfies the compiler.
     */
    private suspend fun codeOf(call: suspend () -> Any?): String? {
        try { call() } catch (e: ActivationException) { return e.code }
        fail("no ActivationException")
        return null
    }

    private fun otp(seed: ByteArray, counter: Long, digits: Int): String {
        // Computes a code without the app's generator: HMAC-SHA1 keyed by the seed, over the
        // counter written as 8 big-endian bytes.
        val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(seed, "RAW")) }
            .doFinal(ByteBuffer.allocate(8).putLong(counter).array())
        // The low 4 bits of the last hash byte pick an offset from 0 to 15, so the 4 bytes read
        // always fit inside the 20-byte hash. Masking the top bit keeps the value non-negative.
        val bin = ByteBuffer.wrap(h, h.last().toInt() and 15, 4).int and 0x7fffffff
        // Keeps the last digits and pads with zeros. For 6 digits the modulus is 1,000,000, so
        // 1,234,567 gives 234567 and 42 gives 000042.
        return (bin % 10.0.pow(digits).toInt()).toString().padStart(digits, '0')
    }

    @Test
    fun activationGetsASeedAndValidatesItsFirstCodes() = runBlocking {
        val response = client.requestActivation(seed(code))!!
        // The seed arrives as encrypted hex and the counter as an encrypted decimal string.
        val seed = HexCodec.fromHex(crypto.decrypt(response.seed))
        val counter = crypto.decrypt(response.counter).toLong()
        // A HOTP token is confirmed with the codes for counter and counter + 1. Otherwise a single
        // code is sent, with the counter taken as the current milliseconds divided by stepSize.
        val validation = if (response.tokenType == "HOTP") {
            validation(otp(seed, counter, response.digit), otp(seed, counter + 1, response.digit))
        } else {
            validation(otp(seed, System.currentTimeMillis() / response.stepSize, response.digit), "")
        }
        assertEquals("0000", client.confirmActivation(validation)!!.returnCode)
        // Once confirmed, a second request with the same code is refused with 0006.
        assertEquals("0006", codeOf { client.requestActivation(seed(code)) })
    }

    @Test
    fun refusalsCarryTheServerReturnCode() = runBlocking {
        assertEquals("0004", codeOf { client.requestActivation(seed("312345678901234564")) })
        // The send time is set 3,600,000 ms, one hour, in the past.
        assertEquals("0005", codeOf { client.requestActivation(seed(code, sentAt = System.currentTimeMillis() - 3_600_000)) })
        assertEquals("0006", codeOf { client.requestActivation(seed(code, held = listOf(code))) })
        // Confirming before any activation request is refused with 0004.
        assertEquals("0004", codeOf { client.confirmActivation(validation("1", "2")) })
        client.requestActivation(seed(code))
        // After a real request, two wrong confirmations get 0002 and the third gets 0007, so the
        // answer depends on how many attempts have failed.
        assertEquals(listOf("0002", "0002", "0007"), List(3) { codeOf { client.confirmActivation(validation("000000", "000000")) } })
    }

    @Test
    fun noServerIsANetworkErrorNotAnActivationException() {
        // Nothing is listening on the port once this runs; tearDown calls stop again afterwards.
        server.stop()
        val error = runCatching { runBlocking { client.requestActivation(seed(code)) } }.exceptionOrNull()
        // The error's text is the assertion message, so a wrong exception type shows what was
        // thrown.
        assertTrue(error.toString(), error is IOException)
    }
}
