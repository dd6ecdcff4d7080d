package app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fields of a received push message, carried in the "pushRemoteMessage" extra of the
 * PushMessagingService broadcast. notification is null for data-only messages.
 */
@Parcelize
data class PushRemoteMessage(
    val data: Map<String, String>,
    val collapseKey: String?,
    val from: String?,
    val messageId: String?,
    val messageType: String?,
    val senderId: String?,
    val to: String?,
    val sentTime: Long,
    val notification: PushNotification?
) : Parcelable
