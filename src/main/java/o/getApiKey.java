/*
 * A message handler that reacts to message code 1 by asking setItemTextColor for a status code for
 * the application context and, when onActivityResized accepts that code, passing it back with the
 * context. It runs on the creating thread's looper, or on the main looper if that thread has none.
 * Other codes are logged and ignored.
 */
package o;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class getApiKey extends getConditionalUserProperties {
    private final Context context;
    final setItemTextColor availability;

    public getApiKey(setItemTextColor availability, Context context) {
        // A thread without a looper would have no queue to deliver to, so the main looper is used
        // instead.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Only the application context is kept, so the handler never holds a shorter-lived context
        // passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("Don't know how to handle this message: ");
            sb.append(message.what);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        int onActivityLayout = this.availability.onActivityLayout(this.context);
        // The second call happens only when the code passes the check on the first.
        if (this.availability.onActivityResized(onActivityLayout)) {
            this.availability.onActivityResized(this.context, onActivityLayout);
        }
    }
}
