/*
 * Shows a fullscreen splash with a logo and version text, then after one second runs an optional
 * device-credential check before calling goToNext. Subclasses supply the security prefs, the logo
 * resource and the next step. checkSecurity returns true only when no prompt is started; otherwise
 * the authentication callback either finishes the activity or advances on its own. A permission
 * result for request 123 reruns the same check, or shows a dialog that closes the activity.
 */
package app

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import it.aruba.pec.mobile.otp.R
import o.ICustomTabsServiceDefault

abstract class SplashActivity : ICustomTabsServiceDefault() {

    protected abstract fun goToNext()

    abstract fun createSecurityPrefs(): SecurityPrefs

    abstract fun splashLogo(): Int

    /**
     * Assigned in onCreate, so checkSecurity must not run before onCreate has started.
     */
    private lateinit var securityPrefs: SecurityPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        securityPrefs = createSecurityPrefs()
        setTheme(R.style.AppTheme_Splash)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // This has to come before setContentView, because Android throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)


        val binding = SplashBinding.bind(layoutInflater.inflate(R.layout.splash_layout, null, false))
        setContentView(binding.root)

        binding.logo.setImageResource(splashLogo())

        try {
            if (!DeviceChecks.isRestricted(this)) {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                // For example, versionName "2.1" and a version code of 40 give "Version: 2.1.40".
                binding.version.text =
                    "Version: ${packageInfo.versionName}.${PackageVersions.versionCode(packageInfo)}"
            } else {
                // On restricted devices the version text is not filled in and screen readers skip
                // it.
                binding.version.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        } catch (e: PackageManager.NameNotFoundException) {
            binding.version.visibility = View.GONE
        }

        Handler().postDelayed({
            // A false result means an authentication prompt is open, and its callback decides what
            // comes next.
            if (checkSecurity()) {
                // secure
                goToNext()
            }

        }, 1000)

    }

    private fun checkSecurity(): Boolean {
        var securityPassed = true
        if (resources.getBoolean(R.bool.key_manager_security)) {
            val securityEnabled = securityPrefs.prefs.getBoolean("securityEnabled", false)
            // Copies the stored value through setFlag before it is used.
            securityPrefs.setFlag("securityEnabled", securityEnabled)
            if (securityEnabled) {
                val keyguardMgr = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // A prompt appears only when the device has a lock screen; otherwise
                // securityPassed stays true and the caller advances.
                if (keyguardMgr.isDeviceSecure) {
                    securityPassed = false
                    securityPrefs.setFlag("showingSecurity", true)
                    // showingSecurity is set both through setFlag and directly in prefs, and
                    // lastOnPause is reset to -1 before the prompt.
                    securityPrefs.prefs.edit().putBoolean("showingSecurity", true).apply()
                    securityPrefs.prefs.edit().putLong("lastOnPause", -1).apply()
                    SecurityHelper.authenticate(this) { result: Boolean ->
                        runOnUiThread {
                            if (!result) {
                                // A failed authentication finishes this activity along with the
                                // activities below it in the task that share its affinity.
                                finishAffinity()
                            } else {
                                goToNext()
                            }
                            // The showingSecurity flag is cleared after either outcome.
                            securityPrefs.setFlag("showingSecurity", false)
                            securityPrefs.prefs.edit().putBoolean("showingSecurity", false).apply()
                        }
                    }
                }
            }
        }
        return securityPassed
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            123 -> {
                // An empty grantResults array also counts as all granted.
                val allPermissionsGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

                if (allPermissionsGranted) {

                    if (checkSecurity())
                        goToNext()
                } else {
                    PermissionDialogs.Builder(this).apply {
                        message = getString(R.string.initial_permission_not_granted)

                        okLabel = getString(android.R.string.ok)

                        // Closing the dialog finishes the activity without going to the next
                        // screen.
                        onClose = {
                            finish()
                        }
                    }.create().show()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object

}
