/*
 * Checks HotpGenerator against known code vectors, both for counter-based codes and for time-based
 * codes whose counter is derived from milliseconds. Then checks that UserRepository rejects a
 * stored row that was edited outside it. Each test starts with AndroidKeyStoreStandIn.install().
 */
package o

import android.content.Context
import devicekeystore.AndroidKeyStoreStandIn
import it.aruba.otp.core.model.provisioning.HotpProvisioningProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OtpStorageTest {
    /**
     * Used as raw ASCII bytes by every test here.
     */
    private val seed = "12345678901234567890".toByteArray()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AndroidKeyStoreStandIn.install()

    @Test
    fun hotpMatchesRfc4226() {
        val expected = listOf("755224", "287082", "359152", "969429", "338314", "254676", "287922", "162583", "399871", "520489")
        // The list index is the counter, so counters 0 to 9 are checked at 6 digits.
        expected.forEachIndexed { counter, code -> assertEquals(code, HotpGenerator.generate(seed, counter.toLong(), 6)) }
    }

    @Test
    fun totpMatchesRfc6238WithCounterFromMillis() {
        // For 59 seconds the counter is 59,000 / 30,000, which floors to 1. For 1111111109 it is
        // 37037036. Long arithmetic keeps the largest product, 20,000,000,000,000 ms, from
        // overflowing.
        val vectors = mapOf(59L to "94287082", 1111111109L to "07081804", 1111111111L to "14050471",
            1234567890L to "89005924", 2000000000L to "69279037", 20000000000L to "65353130")
        // The counter is made as EntryRepository does it: now in ms / period in ms.
        vectors.forEach { (seconds, code) -> assertEquals(code, HotpGenerator.generate(seed, seconds * 1000 / 30000, 8)) }
    }

    @Test
    fun rowWithChangedDescriptionFailsItsMac() {
        val store = UserRepository(TokenDatabaseHelper(context))
        val id = store.insertUser(HotpProvisioningProfile("Work", seed, 0, 6, 0))
        store.insertUser(HotpProvisioningProfile("Home", seed, 0, 6, 1))
        TokenDatabaseHelper(context).writableDatabase.use {
            // Writes the row directly, so its stored MAC is not recomputed. A second helper opens
            // the same database, and use closes it.
            it.execSQL("update Users set usage = ? where _id = ?", arrayOf("Other", id))
        }
        // The edited row reads as null rather than coming back with the changed text.
        assertNull(store.getUser(id))
        // One bad row empties the whole list.
        assertTrue(store.getAllUsers().isEmpty())
        // A description changed through the repository is signed again.
        assertTrue(store.updateDescription(id, "Other"))
        assertEquals("Other", store.getUser(id).description)
    }
}
