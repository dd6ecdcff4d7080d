/*
 * Android Handler subclass that also records the main Looper at construction, whichever looper it
 * is bound to.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public MainThreadHandler() {
    }

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    public MainThreadHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

}
