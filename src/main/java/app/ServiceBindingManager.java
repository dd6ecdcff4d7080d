/*
 * Process-wide factory for the service binding manager, plus a lazily started shared
 * HandlerThread. Both are created on first request under a single static lock, so concurrent
 * callers get the same instances. Subclasses provide the actual binding through the abstract
 * bindServiceInternal methods.
 */
package app;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ServiceBindingManager {
    /**
     * Guards both the instance and the HandlerThread, so the two are never created twice.
     */
    private final static Object LOCK = new Object();
    private static DefaultServiceBindingManager instance;
    static HandlerThread handlerThread;
    private static boolean useHandlerThread;
    private static Executor executor;

    public static HandlerThread getHandlerThread()
    {
        synchronized (LOCK) {
            HandlerThread handlerThread = ServiceBindingManager.handlerThread;
            if (handlerThread != null) {
                return handlerThread;
            }
            // The thread is started right away, so callers can take its Looper at once.
            ServiceBindingManager.handlerThread = new HandlerThread("GoogleApiHandler", 9);
            ServiceBindingManager.handlerThread.start();
            return ServiceBindingManager.handlerThread;
        }
    }

    public final void bindService(final String s, final String s2, final int n, final ServiceConnection serviceConnection, final String s3, final boolean b) {
        // The int argument n is not used; flags always come from getBindFlags, and the boolean
        // goes into the binding config.
        this.bindServiceInternal(new ServiceBindingConfig(s, s2, getBindFlags(), b), serviceConnection, s3);
    }

    protected abstract boolean bindServiceInternalWithExecutor(final ServiceBindingConfig p0, final ServiceConnection p1, final String p2, final Executor p3);

    protected abstract void bindServiceInternal(final ServiceBindingConfig p0, final ServiceConnection p1, final String p2);

    /**
     * Returns a fixed value that every bindService call uses.
     */
    public static int getBindFlags() {
        return 4225;
    }

    public static ServiceBindingManager getInstance(final Context context) {
        synchronized (ServiceBindingManager.LOCK) {
            // Only the first caller's context is used, reduced to its application context; the
            // looper is chosen once, based on useHandlerThread at that moment.
            if (ServiceBindingManager.instance == null) {
                ServiceBindingManager.instance = new DefaultServiceBindingManager(context.getApplicationContext(), ServiceBindingManager.useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper(), ServiceBindingManager.executor);
            }
            return ServiceBindingManager.instance;
        }
    }
}
