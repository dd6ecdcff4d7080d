/*
 * Reports connectivity through ConnectivityManager and shows a red no-connection banner through
 * MessageHelper.
 */
package app

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import it.aruba.pec.mobile.otp.R
import otp.MessageHelper

/** Whether the device has a network, and the banner shown when it has none. */
object NetworkStatus {
    @JvmStatic
    fun isOffline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network activeNetworkInfo is null, the comparison with true fails, and
        // the device counts as offline.
        return manager.activeNetworkInfo?.isConnected != true
    }

    /** May be called off the main thread. */
    @JvmStatic
    fun showOfflineMessage(activity: Activity) {
        activity.runOnUiThread {
            MessageHelper.show(activity, MessageHelper.Style.Red, activity.getString(R.string.newAccount_noConnection))
        }
    }
}
