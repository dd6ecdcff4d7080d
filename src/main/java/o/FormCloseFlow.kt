/*
 * Makes a DefaultRequestManager over a ServiceConnector, starts a request, and attaches a
 * RequestCompleteListener carrying the activity, callbacks and entry to the returned task.
 */
package o

import android.app.Activity

object FormCloseFlow {
    @JvmStatic
    fun start(activity: Activity, callback: CloseFormKind, validationCallback: CloseFormOutcome, entry: String) {
        // Uses the activity itself when applicationContext is null.
        val appContext = activity.applicationContext ?: activity
        val requestManager: RequestManager = DefaultRequestManager(ServiceConnector(appContext))
        val task = requestManager.request()
        task.addListener(RequestCompleteListener(requestManager, activity, callback, validationCallback, entry))
    }
}
