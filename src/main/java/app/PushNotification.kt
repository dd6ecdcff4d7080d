package app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Title, body and default-sound flag of a push message's notification part, as PushMessagingService copies them.
 */
@Parcelize
data class PushNotification(
    val title: String?,
    val body: String?,
    val defaultSound: Boolean?
) : Parcelable
