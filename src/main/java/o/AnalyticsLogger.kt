/*
 * Exposes a static helper that records a Firebase Analytics event named after a screen.
 */
package o

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {
    @JvmStatic
    fun logEvent(context: Context, screenName: String) {
        FirebaseAnalytics.getInstance(context).logEvent(screenName, null)
    }
}
