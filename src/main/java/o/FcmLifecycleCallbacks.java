/*
 * Reports whether messaging is ready and supplies its FirebaseMessaging instance.
 */
package o;

import com.google.firebase.messaging.FirebaseMessaging;

public interface FcmLifecycleCallbacks {
    boolean isReady();

    FirebaseMessaging messaging();
}
