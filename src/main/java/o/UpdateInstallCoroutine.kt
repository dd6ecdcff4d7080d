/*
 * Wraps a single startUpdateFlowForResult call as a callable object. Invoking it starts the Play
 * update flow for the stored info and launcher with update type 0, and prints and swallows any
 * SendIntentException.
 */
package o

import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions

// Starts the update flow for the given update info.
internal class UpdateInstallCoroutine(
    val appUpdateManager: AppUpdateManager,
    val result: AppUpdateInfo,
    val launcher: ActivityResultLauncher<IntentSenderRequest>,
) {
    operator fun invoke() {
        try {
            // A SendIntentException never reaches the caller, so a coroutine running this still
            // completes normally when the flow cannot start.
            appUpdateManager.startUpdateFlowForResult(
                result,
                launcher,
                AppUpdateOptions.defaultOptions(0),
            )
        } catch (sex: IntentSender.SendIntentException) {
            sex.printStackTrace()
        }
    }
}
