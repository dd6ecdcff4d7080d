package o

import android.content.IntentSender

// Starts the update flow for the given update info.
internal class UpdateInstallCoroutine(
    val appUpdateManager: AppUpdateManager,
    val result: AppUpdateInfo,
    val launcher: ActivityResultLauncher<IntentSenderRequest>,
) {
    operator fun invoke() {
        try {
            appUpdateManager.startUpdateFlowForResult(
                result,
                launcher,
                AppUpdateOptions.defaultOptions(0),
            )
        } catch (sex: IntentSender.SendIntentException) {
            // The failure is only printed. The caller is not told, and installInProgress stays
            // true.
            sex.printStackTrace()
        }
    }
}
