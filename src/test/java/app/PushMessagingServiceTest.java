/*
 * Checks that PushMessagingService relays received messages as local broadcasts and new tokens as
 * broadcasts limited to this package. The first test builds a RemoteMessage from a Bundle of FCM
 * keys, passes it to onMessageReceived, and compares the parcelable extra with a PushRemoteMessage
 * whose fields are all mapped. It then removes the notification flag and expects no notification
 * part. The second test calls onNewToken and inspects the broadcasts the application recorded.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    @Test
    public void receivedMessageIsBroadcastLocallyWithAllFields() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> received = new ArrayList<>();
        // The receiver is registered with LocalBroadcastManager, so only broadcasts sent through
        // it arrive here.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.example.pushService.messageReceived"));
        // The test expects every reserved FCM key to be left out of the data map, so only account
        // remains in it.
        Bundle fcm = new Bundle();
        fcm.putString("from", "1234");
        fcm.putString("google.to", "device");
        fcm.putString("collapse_key", "otp");
        fcm.putString("google.message_id", "m1");
        fcm.putString("message_type", "gcm");
        fcm.putString("google.c.sender.id", "sender");
        fcm.putLong("google.sent_time", 1700000000000L);
        fcm.putString("account", "alice");
        // gcm.n.e set to 1 marks the message as carrying a notification built from the gcm.n.*
        // keys; the second half of the test removes it.
        fcm.putString("gcm.n.e", "1");
        fcm.putString("gcm.n.title", "New code");
        fcm.putString("gcm.n.body", "Open the app");
        fcm.putString("gcm.n.default_sound", "true");

        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(fcm));
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        // Values are matched from the Bundle: the data map, then collapse_key, from,
        // google.message_id, message_type, google.c.sender.id, google.to, google.sent_time and the
        // notification fields.
        assertEquals(new PushRemoteMessage(Collections.singletonMap("account", "alice"), "otp", "1234", "m1", "gcm",
                        "sender", "device", 1700000000000L, new PushNotification("New code", "Open the app", true)),
                received.get(0).getParcelableExtra("pushRemoteMessage"));
        // Data-only message: no notification part.
        fcm.remove("gcm.n.e");
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(fcm));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ((PushRemoteMessage) received.get(1).getParcelableExtra("pushRemoteMessage")).getNotification());
    }

    @Test
    public void newTokenIsBroadcastToThisPackageOnly() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(PushMessagingService.class).create().get().onNewToken("tok-1");

        // The token broadcast is a normal one, not a local one, so it is read from the application
        // shadow's recorded list.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.example.pushService.newToken", sent.get(0).getAction());
        assertEquals("tok-1", sent.get(0).getStringExtra("newToken"));
        // The package set on the intent limits delivery to receivers in this app.
        assertEquals(app.getPackageName(), sent.get(0).getPackage());
    }
}
