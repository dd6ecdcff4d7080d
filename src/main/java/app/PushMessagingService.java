/*
 * Receives Firebase Cloud Messaging callbacks and forwards them as broadcasts. An incoming message
 * is flattened into a PushRemoteMessage, with an optional PushNotification holding the title, body
 * and default-sound flag. That object is sent as a parcelable extra through LocalBroadcastManager,
 * so only receivers registered in this process see it. A refreshed token goes out as an ordinary
 * broadcast limited to the app's own package. Both callbacks call the superclass first and reject
 * null arguments through Kotlin's Intrinsics checks, which throw on null.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PushMessagingService
        extends com.google.firebase.messaging.FirebaseMessagingService
{
    @Override
    public final void onMessageReceived(com.google.firebase.messaging.RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "");
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "");
        String collapseKey = remoteMessage.getCollapseKey();
        String from = remoteMessage.getFrom();
        String messageId = remoteMessage.getMessageId();
        String messageType = remoteMessage.getMessageType();
        String senderId = remoteMessage.getSenderId();
        String to = remoteMessage.getTo();
        long sentTime = remoteMessage.getSentTime();
        PushNotification notification = null;
        // Only notification messages carry a notification payload, so data-only messages leave
        // notification null in the forwarded object.
        if (remoteMessage.getNotification() != null)
        {
            com.google.firebase.messaging.RemoteMessage.Notification titleNotification = remoteMessage.getNotification();
            String title = titleNotification != null ? titleNotification.getTitle() : null;
            com.google.firebase.messaging.RemoteMessage.Notification bodyNotification = remoteMessage.getNotification();
            String body = bodyNotification != null ? bodyNotification.getBody() : null;
            com.google.firebase.messaging.RemoteMessage.Notification soundNotification = remoteMessage.getNotification();
            Boolean defaultSound = soundNotification != null ? Boolean.valueOf(soundNotification.getDefaultSound()) : null;
            notification = new PushNotification(title, body, defaultSound);
        }
        PushRemoteMessage pushRemoteMessage = new PushRemoteMessage(data, collapseKey, from, messageId, messageType,
                senderId, to, sentTime, notification);
        Intent intent = new Intent();
        intent.setAction("com.example.pushService.messageReceived");
        // The cast picks the Parcelable overload of putExtra, so receivers read the message back
        // as a parcelable under the "pushRemoteMessage" key.
        intent.putExtra("pushRemoteMessage", (Parcelable)pushRemoteMessage);
        // A local broadcast stays inside this process, unlike the token broadcast below.
        LocalBroadcastManager.getInstance((Context)this).sendBroadcast(intent);
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "");
        super.onNewToken(token);
        Intent intent = new Intent();
        intent.setAction("com.example.pushService.newToken");
        intent.putExtra("newToken", token);
        // Setting the package limits delivery of this system-wide broadcast to receivers inside
        // this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
