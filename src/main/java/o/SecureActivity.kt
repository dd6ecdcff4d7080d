/*
 * Base activity that puts each screen under a shared toolbar layout and, when enabled, locks the
 * app behind the device credential when it comes back from the background. onCreate builds the
 * SecurityState through the subclass hook and resets the stored prompt flag and pause time.
 * onPause records the pause time unless a prompt is showing. onResume compares that time with now
 * to decide whether to cover the screen and authenticate. Both lifecycle checks stop early unless
 * the resource switch, the stored securityEnabled preference and a secure device lock all hold.
 * The flags are written to both SecurityState's object store and its preferences.
 */
package o

import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import it.aruba.pec.mobile.otp.R

abstract class SecureActivity : BaseActivity() {

    /**
     * Assigned in onCreate from createSecurityState(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var securityState : SecurityState


    // region BaseActivity overrides

    /*
        Unless shouldWrapContent() returns false, the content view is placed inside
        R.layout.basic_activity, whose toolbar becomes the support action bar.
    */
    lateinit var binding : BasicActivityBinding

    /**
     * Return false to use the given view as the whole content and skip the toolbar wrapper;
     * binding is then never initialized.
     */
    open fun shouldWrapContent() : Boolean = true
    override fun setContentView(view: View) {
        if (!shouldWrapContent())
        {
            super.setContentView(view)
            return
        }

        // Inflated with no parent, so the root's XML layout parameters are dropped;
        // super.setContentView then makes it fill the window.
        binding = BasicActivityBinding.bind(layoutInflater.inflate(R.layout.basic_activity, null, false))

        super.setContentView(binding.root)

        // Runs before addView, so the view already has the coordinator params when it joins the
        // content container.
        wrapInCoordinator(view)

        binding.content.addView(view)

        // Set last, once the toolbar is part of the window's content.
        setSupportActionBar(binding.toolbar)
    }

    override fun setContentView(layoutResID: Int) {
        if (!shouldWrapContent())
        {
            super.setContentView(layoutResID)
            return
        }

        binding = BasicActivityBinding.bind(layoutInflater.inflate(R.layout.basic_activity, null, false))

        super.setContentView(binding.root)

        val ground = LayoutInflater.from(this)

        // Inflating against binding.content without attaching builds params from the XML, and
        // wrapInCoordinator then replaces them.
        val view = ground.inflate(layoutResID, (binding.content as ViewGroup), false)

        wrapInCoordinator(view)

        binding.content.addView(view)

        setSupportActionBar(binding.toolbar)
    }

    private fun wrapInCoordinator(view: View) {

        // Fill the parent and scroll below the app bar.
        val coordinatorParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        coordinatorParams.behavior = AppBarLayout.ScrollingViewBehavior()

        view.layoutParams = coordinatorParams
    }
    // endregion

    abstract fun createSecurityState() : SecurityState

    /**
     * Full-screen cover shown while authenticating; kept in a field so the callback can dismiss
     * it.
     */
    private var securityDialog : Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and blanks the window in the recent-apps preview.
        if (resources.getBoolean(R.bool.disableAppScreenshot))
        {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        securityState = createSecurityState()

        // Cleared in both stores on every creation, so a prompt cut off by recreation cannot stop
        // onPause from recording later pauses.
        securityState.putObject(KEY_SHOWING_SECURITY, false)

        securityState.prefs.edit().putBoolean(KEY_SHOWING_SECURITY, false).apply()
        // Zero makes onResume skip the prompt until onPause stores a real timestamp, so a fresh
        // launch opens without authentication.
        securityState.prefs.edit().putLong(KEY_LAST_ON_PAUSE, 0).apply()
    }

    override fun onResume() {
        super.onResume()

        // Resource switch; when false, neither onResume nor onPause touches any lock state.
        if (!resources.getBoolean(R.bool.key_manager_security))
        {
            return
        }

        val securityEnabled = securityState.prefs.getBoolean(KEY_SECURITY_ENABLED, false)
        // The preference is the source of truth and is copied into the object store on each
        // resume.
        securityState.putObject(KEY_SECURITY_ENABLED, securityEnabled)

        if (!securityEnabled)
        {
            return
        }

        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        // With no PIN, pattern or password set, there is no credential to ask for, so nothing
        // happens.
        if (!keyguardManager.isDeviceSecure)
        {
            return
        }

        val lastPause = securityState.prefs.getLong(KEY_LAST_ON_PAUSE, 0)

        // Zero means no pause has been recorded since onCreate; -1 means a prompt has already used
        // up the last pause.
        if (lastPause <= 0)
        {
            return
        }

        // Wall-clock difference: paused at 10000 and resumed at 12500 gives 2500 ms and prompts,
        // while 800 ms does not; a clock moved backward gives a negative value and also skips.
        val currentElapsedTime = System.currentTimeMillis() - lastPause

        // Back after more than a second away: cover the screen and ask for the device credential.
        if (currentElapsedTime > 1000)
        {
            securityState.putObject(KEY_SHOWING_SECURITY, true)

            //Put showingSecurity
            securityState.prefs.edit().putBoolean(KEY_SHOWING_SECURITY, true).apply()
            // Set to -1 so later resumes return early, without prompting again for the same pause,
            // until onPause records a new time.
            securityState.prefs.edit().putLong(KEY_LAST_ON_PAUSE, -1).apply()

            securityDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                setContentView(R.layout.splash_layout)
            }
            // Cancelable, so the back key can dismiss the cover before authentication finishes.
            securityDialog?.setCancelable(true)
            securityDialog?.show()

            // The Boolean passed to the callback reports success; runOnUiThread keeps the
            // dismissal and flag updates on the main thread.
            DeviceAuthenticator.authenticate(this) {
                runOnUiThread {
                    securityDialog?.dismiss()

                    if (!it) {
                        // A failed check finishes every activity in this task, not just this one.
                        finishAffinity()
                    }

                    // Clearing the flag lets onPause record pause times again.
                    securityState.putObject(KEY_SHOWING_SECURITY, false)

                    securityState.prefs.edit().putBoolean(KEY_SHOWING_SECURITY, false).apply()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        if (!resources.getBoolean(R.bool.key_manager_security))
        {
            return
        }

        val securityEnabled = securityState.prefs.getBoolean(KEY_SECURITY_ENABLED, false)
        securityState.putObject(KEY_SECURITY_ENABLED, securityEnabled)

        if (!securityEnabled)
        {
            return
        }

        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        if (!keyguardManager.isDeviceSecure)
        {
            return
        }

        val showingSecurity = securityState.prefs.getBoolean(KEY_SHOWING_SECURITY, false)
        // Copied from the preferences so the object store matches what this check used.
        securityState.putObject(KEY_SHOWING_SECURITY, showingSecurity)

        // Remember when the app left the foreground, unless the security prompt caused it.
        if (!showingSecurity)
        {
            securityState.prefs.edit().putLong(KEY_LAST_ON_PAUSE, System.currentTimeMillis()).apply()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        var handled = false

        if (item.itemId == android.R.id.home)
        {
            // The toolbar's up arrow behaves like back; other items go to the superclass.
            onBackPressed()
            handled = true
        }

        return handled || super.onOptionsItemSelected(item)
    }

    /**
     * Keys shared by the preferences and the SecurityState object store.
     */
    private companion object {
        const val KEY_SHOWING_SECURITY = "showingSecurity"
        const val KEY_LAST_ON_PAUSE = "lastOnPause"
        const val KEY_SECURITY_ENABLED = "securityEnabled"
    }
}
