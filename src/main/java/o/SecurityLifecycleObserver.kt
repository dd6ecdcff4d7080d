/*
 * A lifecycle observer that, in onActivityLayout, records the current time under "lastOnPause". It
 * does so only when the "securityEnabled" preference is set, the device has a secure keyguard and
 * "showingSecurity" is false. skipNextPause sets a companion flag that makes the next
 * onActivityLayout call return early. onActivityResized cancels the context's pendingTask and
 * clears it, and the other callbacks do nothing.
 */
package o

import android.app.KeyguardManager
import android.content.Context

class SecurityLifecycleObserver(var context: AppContext): getActionButtons {
    companion object {
        /**
         * The flag lives in the companion, so it is shared by all observers, and the first
         * onActivityLayout call on any of them clears it.
         */
        private var pauseSkipped = false
        private fun setPauseSkipped(value: Boolean) {
            pauseSkipped = true
        }

        fun skipNextPause() {
            setPauseSkipped(true)
        }
    }

    private val store = AppPreferences(context)

    override fun extraCallback(state: getTitleLayout) {
    }

    override fun onActivityResized(state: getTitleLayout) {
        context.run {
            pendingTask.cancel()
            pendingTask = null
        }
    }

    // Records the pause time while device security is enabled
    override fun onActivityLayout(state: getTitleLayout) {
        // A skipped call writes nothing and resets the flag, so only one call is suppressed.
        if (pauseSkipped) {
            pauseSkipped = false
            return
        }

        val securityEnabled = store.preferences.getBoolean("securityEnabled", false)
        store.cacheBoolean("securityEnabled", securityEnabled)
        if (securityEnabled &&
            (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure) {
            val showingSecurity = store.preferences.getBoolean("showingSecurity", false)
            store.cacheBoolean("showingSecurity", showingSecurity)

            // Only store the pause time if security wasn't already showing
            if (!showingSecurity) {
                store.preferences
                    .edit()
                    .putLong("lastOnPause", System.currentTimeMillis())
                    .apply()
            }
        }
    }

    override fun extraCallbackWithResult(state: getTitleLayout) {
    }

    override fun ICustomTabsCallback(state: getTitleLayout) {
    }

    override fun onMinimized(state: getTitleLayout) {
    }
}
