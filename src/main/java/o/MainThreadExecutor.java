/*
 * Executor that runs each submitted Runnable later on the Android main thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        // Posting queues the task even when execute is called from the main thread, so it never
        // runs inline.
        mainHandler.post(command);
    }
}
