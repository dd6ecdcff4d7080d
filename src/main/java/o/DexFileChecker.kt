/*
 * Reads the dex entry's CRC straight from the APK zip and compares it as hex text with the stored
 * reference.
 */
package o

import android.content.Context
import it.aruba.pec.mobile.otp.R
import java.util.zip.ZipFile

/**
 * Compares the CRC of a dex file inside the installed APK with the reference the release build
 * writes into R.string.classes_dex_crc after dexing. Returns [ok] only when both are there and equal.
 */
class DexFileChecker(private val context: Context) {
    fun checkFile(name: String, ok: Boolean): Boolean {
        val expected = context.getString(R.string.classes_dex_crc)
        val actual = try {
            // toString(16) gives hex with no leading zeros, so a CRC of 0x0A1B2C3D becomes
            // a1b2c3d; a missing entry gives null, which yields !ok.
            ZipFile(context.packageCodePath).use { zip -> zip.getEntry(name)?.crc?.toString(16) }
        } catch (e: Exception) {
            null
        }
        return if (actual != null && actual.equals(expected, ignoreCase = true)) ok else !ok
    }
}
