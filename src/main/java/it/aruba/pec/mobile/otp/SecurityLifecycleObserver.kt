package it.aruba.pec.mobile.otp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.AppPreferences
import o.SecureActivity
import o.SecurityChecker

class SecurityLifecycleObserver(context: SecureActivity) : LifecycleObserver {
    private val activity: SecureActivity = context
    private val securityPreferences: AppPreferences = AppPreferences(context)
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun appInPauseState() {
        // Skips exactly one pause and re-arms: the pause after a navigation event clears
        // lastOnPause instead of storing it, so an older pause time cannot lock on the way back.
        if (skipNextPauseArmed) {
            skipNextPauseArmed = false
            securityPreferences.preferences.edit().putLong("lastOnPause", -1).apply()
            return
        }
        val securityEnabled = securityPreferences.preferences.getBoolean("securityEnabled", false)
        FirebaseCrashlytics.getInstance().setCustomKey("securityEnabled", securityEnabled)
        if (securityEnabled && SecurityChecker.isAvailable(activity)) {
            val showingSecurity = securityPreferences.preferences.getBoolean("showingSecurity", false)
            FirebaseCrashlytics.getInstance().setCustomKey("showingSecurity", showingSecurity)
            // While the security screen is showing, the earlier lastOnPause is kept.
            if (!showingSecurity) {
                val time = System.currentTimeMillis()
                FirebaseCrashlytics.getInstance().setCustomKey("lastOnPause", time)
                securityPreferences.preferences.edit().putLong("lastOnPause", time).apply()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appInResumeState() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Closes an authentication prompt that is still showing.
        activity.authSession?.cancel()
        activity.authSession = null
    }

    companion object {
        // When set, the next pause is not recorded
        private var skipNextPauseArmed: Boolean = false
        @JvmStatic
        fun skipNextPause(event: Boolean) {
            // The flag lives in the companion, so any call arms the skip for every observer
            // instance.
            skipNextPauseArmed = true
        }
    }
}
