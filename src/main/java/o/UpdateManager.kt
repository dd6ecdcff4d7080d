/*
 * Drives Play in-app updates for an activity. checkForUpdate fetches a minimum version from Remote
 * Config, and the AppUpdateManager's update info then decides whether to wire a click handler, ask
 * for notification permission, start a flow with an install-ready notification, or complete a
 * downloaded update. The object's fields carry shared state: requestUpdateInfo must store
 * appUpdateManager before showInstallReadyNotification registers its listener on it, and
 * installInProgress is read later by runIfInstallInProgress. Tapping the notification relaunches
 * the given activity with a startUpdate extra, which handleStartUpdateIntent turns into
 * completeUpdate. observeUpdateInfo is a separate path that works on a manager the caller
 * supplies.
 */
package o

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import diagnostics.CrashlyticsLogger
import it.aruba.pec.mobile.otp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
object UpdateManager {
    /**
     * Set only by handleUpdateInfo, just before it launches the update flow; nothing in this
     * object clears it, so once true it stays true for the process.
     */
    private var installInProgress: Boolean = false
    /** True once POST_NOTIFICATIONS has been requested in this process. */
    private var notificationPermissionRequested: Boolean = false
    /**
     * Assigned in requestUpdateInfo and read by showInstallReadyNotification, so calling that
     * method first throws UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Kept in a field so the listener can unregister itself from inside its own callback after
     * posting the notification.
     */
    private lateinit var installStateListener: InstallStateUpdatedListener

    /**
     * Completes the downloaded update when the activity was started from the install-ready notification.
     * Returns true if the intent asked for it.
     */
    @JvmStatic
    fun handleStartUpdateIntent(activity: Activity): Boolean =
        if (activity.intent.getBooleanExtra("startUpdate", false)) {
            // Creates a fresh manager instead of using the stored field, so this works even in a
            // process where requestUpdateInfo never ran.
            AppUpdateManagerFactory
                .create(activity)
                .completeUpdate()
            true
        } else {
            false
        }

    /**
     * Checks Remote Config for minimum version and then requests update info.
     */
    @JvmStatic
    fun checkForUpdate(
        activity: Activity,
        activityClassName: Class<*>,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        publicKey: String,
        onViewClick: () -> View,
        onUpdateFailed: () -> Unit
    ) {
        // Fetches are throttled to one per 3600 seconds and time out after 2 seconds.
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .setFetchTimeoutInSeconds(2L)
            .build()
        // The settings task is not awaited; fetchAndActivate below is issued right after it.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The completion listener receives every input plus the launcher icon resource as
        // smallIcon, and it fires on both a successful and a failed fetch.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(
                RemoteConfigCompletionListener(
                    remoteConfig,
                    activity,
                    activityClassName,
                    launcher,
                    R.mipmap.ic_launcher,
                    publicKey,
                    onViewClick,
                    onUpdateFailed
                )
            )
    }

    private fun requestUpdateInfo(
        activity: Activity,
        activityClassName: Class<*>,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        smallIcon: Int,
        minAppVersion: String,
        publicKey: String,
        onViewClick: () -> View,
        onUpdateFailed: () -> Unit
    ) {
        // Overwrites the shared field on every check; the success callback passes the local copy
        // on, while the notification listener later uses the field.
        appUpdateManager = AppUpdateManagerFactory
            .create(activity.applicationContext)
        val manager: AppUpdateManager = appUpdateManager

        val appUpdateInfoTask: Task<AppUpdateInfo> = manager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { result ->
            handleUpdateInfo(
                minAppVersion = minAppVersion,
                publicKey = publicKey,
                launcher = launcher,
                appUpdateManager = manager,
                onViewClick = onViewClick,
                activity = activity,
                activityClassName = activityClassName,
                smallIcon = smallIcon,
                onUpdateFailed = onUpdateFailed,
                result = result
            )
        }
        // A failed info request skips all update logic and only signals onUpdateFailed.
        appUpdateInfoTask.addOnFailureListener { onUpdateFailed() }
    }

    @Suppress("LongParameterList")
    private fun handleUpdateInfo(
        minAppVersion: String,
        publicKey: String,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        appUpdateManager: AppUpdateManager,
        onViewClick: () -> View,
        activity: Activity,
        activityClassName: Class<*>,
        smallIcon: Int,
        onUpdateFailed: () -> Unit,
        result: AppUpdateInfo
    ) {
        // Only availability 2 enters the version check and flow start; every other value goes to
        // handleInstallState below.
        if (result.updateAvailability() == 2) {
            // Version check against remote config min version, compared part by part
            val versionParser = VersionParser(minAppVersion, publicKey)
            versionParser.requiredParts = VersionParser.parseVersion(versionParser.requiredVersion)
            versionParser.installedParts = VersionParser.parseVersion(versionParser.installedVersion)
            // Compares part by part and stops at the first difference; if the shared prefix is
            // equal, the side with more parts decides. Example: required [2,1] against installed
            // [2,0,5] hits 0 < 1 at index 1, so the install is outdated. Required [2,1,1] against
            // installed [2,1] ties on two parts, and 3 > 2 makes it outdated. Equal lists give
            // false.
            val isOutdated = run {
                val count = minOf(versionParser.installedParts.size, versionParser.requiredParts.size)
                for (index in 0 until count) {
                    val required = versionParser.requiredParts[index]
                    val installed = versionParser.installedParts[index]
                    if (installed > required) return@run false
                    if (installed < required) return@run true
                }
                versionParser.requiredParts.size > versionParser.installedParts.size
            }
            if (isOutdated) {
                // An outdated install does not start a flow here: the view from onViewClick gets
                // an UpdateClickListener holding the manager and launcher, and the method returns.
                onViewClick().setOnClickListener(UpdateClickListener(appUpdateManager, launcher))
                return
            }

            // Ask for POST_NOTIFICATIONS when needed
            if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED &&
                !activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) &&
                !notificationPermissionRequested
            ) {
                // Asked once per process. Returns without starting the flow, so the update waits
                // for a later check. If a rationale should be shown, the code falls through and
                // proceeds without the permission.
                notificationPermissionRequested = true
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    771
                )
                return
            }

            // Flagged before the coroutine runs, so runIfInstallInProgress sees it even before the
            // flow has opened.
            installInProgress = true
            // On the main thread the listener is registered first, and only then does the flow
            // start on the IO dispatcher, so install state changes from this flow cannot arrive
            // before the listener exists.
            GlobalScope.launch(Dispatchers.Main) {
                // Register the listener that shows the "install ready" notification
                showInstallReadyNotification(activity, activityClassName, smallIcon)
                // Then start the update flow
                withContext(Dispatchers.IO) {
                    UpdateInstallCoroutine(appUpdateManager, result, launcher)()
                }
            }
            return
        }
        // Reached for any availability other than 2; onUpdateFailed runs only when neither a flow
        // start nor completeUpdate happened.
        if (handleInstallState(result, appUpdateManager, launcher)) return
        onUpdateFailed()
    }

    private fun handleInstallState(
        result: AppUpdateInfo,
        appUpdateManager: AppUpdateManager,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ): Boolean {
        // Availability 3 starts the flow with update type 1; if that succeeds, the method returns
        // true at once without checking install status.
        if (result.updateAvailability() == 3) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                    result,
                    launcher,
                    AppUpdateOptions.defaultOptions(1)
                )
                return true
            } catch (sendIntentEx: IntentSender.SendIntentException) {
                // A failed start is printed and then falls through to the downloaded check, so the
                // method can still return true.
                sendIntentEx.printStackTrace()
            }
        }
        // 11: the update has been downloaded and is ready to install
        if (result.installStatus() == 11) {
            appUpdateManager.completeUpdate()
            return true
        }
        return false
    }

    /**
     * Unlike handleInstallState, both checks run independently and nothing is returned:
     * availability 2 starts a flow with update type 1, and a downloaded status also calls
     * completeUpdate.
     */
    private fun startUpdateIfNeeded(
        it: AppUpdateManager,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        result: AppUpdateInfo
    ) {
        if (result.updateAvailability() == 2) {
            try {
                it.startUpdateFlowForResult(
                    result,
                    launcher,
                    AppUpdateOptions.defaultOptions(1)
                )
            } catch (sendIntentEx: IntentSender.SendIntentException) {
                sendIntentEx.printStackTrace()
            }
        }
        if (result.installStatus() == 11) {
            it.completeUpdate()
        }
    }

    /**
     * If an install was started, run the provided callback.
     */
    @JvmStatic
    fun runIfInstallInProgress(onAppResume: () -> Unit) {
        // The callback runs synchronously on the caller's thread, and nothing is queued if no
        // install has started.
        if (installInProgress) {
            onAppResume()
        }
    }

    /**
     * Creates the notification channel and registers a listener that shows the
     * "installation ready" notification once the update has been downloaded.
     */
    @JvmStatic
    fun showInstallReadyNotification(context: Context, activityClass: Class<*>, smallIcon: Int) {
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            val name = context.getString(R.string.playStoreUpdates_UpdateStatus)
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                // The channel id must match the one passed to NotificationCompat.Builder below;
                // creating a channel again with the same id does not add a second channel.
                val channel = NotificationChannel("UpdateManager", name, NotificationManager.IMPORTANCE_DEFAULT)
                context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
            }
        }

        val notificationManager = NotificationManagerCompat.from(context)

        // Replaces any earlier listener held in the field; only status 11 triggers anything, and
        // other states are ignored.
        installStateListener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                11 -> {
                    // Tapping relaunches activityClass with startUpdate=true, which
                    // handleStartUpdateIntent turns into completeUpdate.
                    val installCompleteIntent = Intent(context, activityClass).apply {
                        putExtra("startUpdate", true)
                    }
                    // With FLAG_IMMUTABLE, the extras set above cannot be altered when the
                    // PendingIntent is sent.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        1,
                        installCompleteIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )

                    val title = context.getString(R.string.playStoreUpdates_NotificationTitle)
                    val text = context.getString(R.string.playStoreUpdates_NotificationInstallationReady)

                    val builder = NotificationCompat.Builder(context, "UpdateManager")
                        .setContentTitle(title)
                        .setContentText(text)
                        .setSmallIcon(smallIcon)
                        .setContentIntent(pendingIntent!!)
                        .setPriority(-1)
                        .apply {
                            if (VERSION.SDK_INT >= VERSION_CODES.N) {
                                setGroupAlertBehavior(4)
                            }
                        }
                        .setAutoCancel(true)
                        .setOngoing(false)

                    val notification = builder.build()
                    // Uses a fixed id, so a repeat replaces the same notification instead of
                    // stacking a new one.
                    notificationManager.notify(235, notification)
                    // Unregistering here makes the notification fire at most once per
                    // registration.
                    appUpdateManager.unregisterListener(installStateListener)
                }
            }
        }
        appUpdateManager.registerListener(installStateListener)
    }

    @Suppress("LongParameterList")
    fun onConfigFetched(
        remoteConfig: FirebaseRemoteConfig,
        activity: Activity,
        activityClassName: Class<*>,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        smallIcon: Int,
        publicKey: String,
        onViewClick: () -> View,
        onUpdateFailed: () -> Unit,
        it: Task<Boolean>
    ) {
        // Whatever the fetch result, requestUpdateInfo is called once; only the source of the
        // minimum version differs.
        val success: Boolean = it.isSuccessful

        if (success) {
            // A read that throws falls back to "1.0" instead of aborting the check.
            val minAppVersion = try {
                remoteConfig.getValue("app_min_version_supported_android")
                    .asString()
            } catch (firebaseRemoteConfigException: Exception) {
                "1.0"
            }

            requestUpdateInfo(
                activity,
                activityClassName,
                launcher,
                smallIcon,
                minAppVersion,
                publicKey,
                onViewClick,
                onUpdateFailed
            )
        } else {
            // The failure's exception, when present, goes to CrashlyticsLogger.recordCrash, and
            // the check then proceeds with "1.0" as the minimum.
            it.exception?.let { CrashlyticsLogger.recordCrash(it) }
            requestUpdateInfo(
                activity,
                activityClassName,
                launcher,
                smallIcon,
                "1.0",
                publicKey,
                onViewClick,
                onUpdateFailed
            )
        }
    }

    fun observeUpdateInfo(
        appUpdateManager: AppUpdateManager,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // Only a successful info request acts; a failure has no listener and is dropped silently.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener {
            startUpdateIfNeeded(appUpdateManager, launcher, it)
        }
    }
}
