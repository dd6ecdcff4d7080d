/*
 * Holds a device's identity, status, software versions and storage figures as an immutable value
 * that can be written to an Android Parcel. Most fields default to empty, false or zero. The
 * operating system version and model come from Build, and the security flag comes from
 * DeviceStats. Free and total storage come from a StatFs over the data directory. These defaults
 * are computed again each time an instance is built without them.
 */
package o

import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.os.StatFs
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and the creator, and as a data class its equality,
 * hashing and copy cover all seventeen properties.
 */
@Parcelize
data class DeviceInfo(
    val deviceId: String = "",
    val deviceName: String = "",
    val token: String? = null,
    val isActive: Boolean = false,
    val osVersion: String = Build.VERSION.RELEASE,
    val sdkVersion: String = "8.0.2",
    val score: Double = 0.0,
    val deviceModel: String = Build.MODEL,
    val manufacturer: String = "",
    val carrier: String = "",
    val isSecure: Boolean = DeviceStats.isDeviceSecure(),
    val platform: String = "android",
    val appVersion: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val freeStorage: Long = DeviceStats.freeBytes(
        StatFs(
            Environment
                .getDataDirectory()
                .absolutePath
        )
    ),
    val totalStorage: Long = DeviceStats.totalBytes(StatFs(Environment.getDataDirectory().absolutePath))
) : Parcelable {
    // The labels are fixed strings, independent of the property names.
    override fun toString(): String =
        "PoolableExecutorsDefaultExecutorFactory(onActivityLayout=" + deviceId +
            ", onActivityResized=" + deviceName +
            ", extraCallback=" + token +
            ", ICustomTabsCallback=" + isActive +
            ", ICustomTabsCallbackStub=" + osVersion +
            ", ICustomTabsCallbackDefault=" + sdkVersion +
            ", extraCallbackWithResult=" + score +
            ", onNavigationEvent=" + deviceModel +
            ", onRelationshipValidationResult=" + manufacturer +
            ", onPostMessage=" + carrier +
            ", onWarmupCompleted=" + isSecure +
            ", onUnminimized=" + platform +
            ", asBinder=" + appVersion +
            ", onMessageChannelReady=" + createdAt +
            ", onTransact=" + updatedAt +
            ", onMinimized=" + freeStorage +
            ", ICustomTabsCallbackStubProxy=" + totalStorage + ")"
}
