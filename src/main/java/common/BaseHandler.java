/*
 * Wraps Android's Handler with the same three constructor forms, and each constructor also stores
 * the process's main looper.
 */
package common;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler
{
    /**
     * Set the same way whichever looper the handler itself runs on, including the no-argument form
     * that takes the current thread's looper.
     */
    private final Looper mainLooper;
    
    public BaseHandler() {
        this.mainLooper = Looper.getMainLooper();
    }
    
    public BaseHandler(final Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }
    
    public BaseHandler(final Looper looper, final Handler.Callback callback) {
        super(looper, callback);
        this.mainLooper = Looper.getMainLooper();
    }
}
