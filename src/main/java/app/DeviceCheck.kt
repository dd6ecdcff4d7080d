/*
 * Reads the "startUpdate" extra of the launching intent and, when it is set, passes the activity
 * to UpdateManager; a missing extra counts as not blocked.
 */
package app

import android.app.Activity
import o.UpdateManager

/**
 * A screen opened from the install-ready notification (extra "startUpdate") hands out no codes:
 * the downloaded update is completed instead, as at start-up.
 */
object DeviceCheck {
    @JvmStatic
    fun isBlocked(activity: Activity): Boolean = activity.intent.getBooleanExtra("startUpdate", false)

    @JvmStatic
    fun showBlocked(activity: Activity) {
        UpdateManager.handleStartUpdateIntent(activity)
    }
}
