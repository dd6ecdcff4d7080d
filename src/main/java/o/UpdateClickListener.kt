/*
 * Click handler holding an update manager and a launcher for IntentSenderRequest results, both
 * passed unchanged to UpdateManager.observeUpdateInfo on each click; the clicked view is ignored.
 */
package o

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateManager

/** The update button of a blocked start: starts the immediate update flow. */
class UpdateClickListener(
    private val appUpdateManager: AppUpdateManager,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>
) : View.OnClickListener {
    override fun onClick(v: View) {
        UpdateManager.observeUpdateInfo(appUpdateManager, launcher)
    }
}
