/*
 * Reports root when the build carries test-keys tags, a known su file exists, or a known
 * root-manager package is installed, then maps that onto the caller's expected value.
 */
package o

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

/** su binaries, test-keys builds and root-manager apps; returns [ok] when none is found. */
object RootCheck {
    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sd/xbin/su",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"
    )
    private val rootPackages = arrayOf(
        "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser"
    )

    @JvmStatic
    fun isDeviceRooted(context: Context, ok: Boolean): Boolean {
        // Checks run in order and stop at the first hit; a null TAGS counts as no test-keys.
        val rooted = Build.TAGS?.contains("test-keys") == true ||
            suPaths.any { File(it).exists() } ||
            rootPackages.any { installed(context, it) }
        return if (rooted) !ok else ok
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so reaching
     * the next line means it is present.
     */
    private fun installed(context: Context, name: String): Boolean = try {
        context.packageManager.getPackageInfo(name, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
