/*
 * Reports whether the calling thread is running the main Android looper.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    MainThreadChecker(Context context) {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
