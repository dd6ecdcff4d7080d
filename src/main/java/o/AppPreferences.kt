/*
 * Keeps the app's settings in an EncryptedSharedPreferences file under an AES-256 keystore master
 * key, assigned to preferences in init. Getters default to false or an empty string, and most
 * flags are also reported to CrashlyticsLogger when read and when written. migratePrefs moves the
 * known keys from the old plain "ArubaOTP" file into the encrypted one and then empties the old
 * file.
 */
package o

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import diagnostics.CrashlyticsLogger

/**
 * Construction builds the master key and opens the encrypted file, so it does keystore work and
 * throws if either step fails.
 */
class AppPreferences(context: Context) : BasePreferences(context) {

    init {
        val keyBuilder = MasterKey.Builder(context)
        // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, so the master key does both, as AES-256
        // in GCM mode with no padding.
        val spec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
            .setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .setKeySize(256)
            .build()
        // A spec may not follow a key scheme, and its alias has to match the builder's alias:
        // MasterKey.Builder checks both and throws before the builder is changed.
        keyBuilder.setKeyGenParameterSpec(spec)
        // build creates the key in the keystore the first time and reuses the existing key under
        // the same alias afterwards.
        val key = keyBuilder.build()
        // Values live in the encrypted file "ArubaOTPEncrypted2" under this key, with one scheme
        // passed for each of the two enum arguments.
        preferences = EncryptedSharedPreferences.create(
            context,
            "ArubaOTPEncrypted2",
            key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * The stored value is reported on every read, so crash reports show the current setting.
     */
    fun isOtpHidden(): Boolean {
        val it = preferences.getBoolean("it.aruba.preferences.hideotp", false)
        CrashlyticsLogger.setFlag("hideOtp", it)
        return it
    }

    /**
     * The flag is reported before the apply, which writes to disk asynchronously; a read right
     * after it still sees the new value.
     */
    fun setOtpHidden(value: Boolean) {
        CrashlyticsLogger.setFlag("hideOtp", value)
        preferences.edit().putBoolean("it.aruba.preferences.hideotp", value).apply()
    }

    fun isSlideEnabled(): Boolean {
        val it = preferences.getBoolean("slide", false)
        CrashlyticsLogger.setFlag("slide", it)
        return it
    }

    // Always stores true, whatever value is passed
    fun setSlide(value: Boolean) {
        CrashlyticsLogger.setFlag("slide", true)
        preferences.edit().putBoolean("slide", true).apply()
    }

    /**
     * A missing or null value comes back as "", so callers never get null.
     */
    fun lastAcceptedTermsOfUse(): String = preferences.getString("lastAcceptedTermsOfUse", "") ?: ""

    /**
     * Stores the accepted text itself; AppInitializer compares it with the current privacy_text.
     */
    fun setLastAcceptedTermsOfUse(value: String) {
        preferences.edit().putString("lastAcceptedTermsOfUse", value).apply()
    }

    /**
     * False until markRootedDeviceChecked runs, and unlike the other flags it is not reported to
     * CrashlyticsLogger.
     */
    fun isRootedDeviceCheck(): Boolean = preferences.getBoolean("rootedDeviceCheck", false)

    /**
     * One-way flag: nothing in this class sets it back to false.
     */
    fun markRootedDeviceChecked() {
        preferences.edit().putBoolean("rootedDeviceCheck", true).apply()
    }

    fun isFooterHidden(): Boolean {
        val it = preferences.getBoolean("hideFooter", false)
        CrashlyticsLogger.setFlag("hideFooter", it)
        return it
    }

    /**
     * Like the rooted-device flag, this class only ever stores true here.
     */
    fun hideFooter() {
        CrashlyticsLogger.setFlag("hideFooter", true)
        preferences.edit().putBoolean("hideFooter", true).apply()
    }

    /**
     * Every call goes to super first, then CrashlyticsLogger.setFlag.
     */
    override fun cacheBoolean(key: String, value: Boolean) {
        super.cacheBoolean(key, value)
        CrashlyticsLogger.setFlag(key, value)
    }

    /**
     * Moves only four known keys; each one is copied, reported and removed on its own before the
     * final clear.
     */
    fun migratePrefs() {
        val prefs = getContext()
            .getSharedPreferences("ArubaOTP", Context.MODE_PRIVATE)
        // Both maps are snapshots taken before any copying; for example, an old file holding
        // slide=true and x=1 with an empty encrypted store copies slide and loses x.
        val all = preferences.all
        val old = prefs.all

        // Migration runs only when the old "ArubaOTP" file has entries and the encrypted store is
        // empty, so once anything is stored here, later calls return at once.
        if (old.isEmpty() || all.isNotEmpty()) {
            return
        }

        CrashlyticsLogger.log("Prefs migratePrefs")

        // contains is checked first, so an absent key is not written as a false default.
        if (prefs.contains("securityEnabled")) {
            val v = prefs.getBoolean("securityEnabled", false)
            // Both security keys go through cacheBoolean as well as the encrypted file, while
            // hideOtp and slide are only written and reported.
            cacheBoolean("securityEnabled", v)
            preferences.edit().putBoolean("securityEnabled", v).apply()
            prefs.edit().remove("securityEnabled").apply()
        }

        // The old transient flag "showingSecurity" keeps its own key, so it never changes the
        // user's "securityEnabled" setting.
        if (prefs.contains("showingSecurity")) {
            val v = prefs.getBoolean("showingSecurity", false)
            // This goes through the override, which also passes the pair to
            // CrashlyticsLogger.setFlag.
            cacheBoolean("showingSecurity", v)
            preferences.edit().putBoolean("showingSecurity", v).apply()
            prefs.edit().remove("showingSecurity").apply()
        }

        // Copied under its full key, the same one isOtpHidden reads, while the report uses the
        // short name hideOtp.
        if (prefs.contains("it.aruba.preferences.hideotp")) {
            val v = prefs.getBoolean("it.aruba.preferences.hideotp", false)
            CrashlyticsLogger.setFlag("hideOtp", v)
            preferences.edit().putBoolean("it.aruba.preferences.hideotp", v).apply()
            prefs.edit().remove("it.aruba.preferences.hideotp").apply()
        }

        // Copied with its stored value, unlike setSlide, which only ever writes true.
        if (prefs.contains("slide")) {
            val v = prefs.getBoolean("slide", false)
            CrashlyticsLogger.setFlag("slide", v)
            preferences.edit().putBoolean("slide", v).apply()
            prefs.edit().remove("slide").apply()
        }

        // Keys not copied above are dropped here with the rest of the old file.
        prefs.edit().clear().apply()
    }

    companion object
}
