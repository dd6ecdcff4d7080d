/*
 * Holds connection state for an Android service whose name is fixed in the constructor. Every
 * instance with the same service name shares one background Handler thread. Pending calls are kept
 * in a set guarded by lock. When the binder dies, each pending call is failed with a
 * RemoteException and the set is emptied.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class Configurator {
    /**
     * Keyed by service name and guarded by synchronizing on the map itself. Entries are never
     * removed, so each HandlerThread created here runs for the life of the process.
     */
    private static final Map handlers = new HashMap();
    final Context context;
    final String serviceName;
    final Intent intent;
    private final ConnectionCallback callback;
    public final Features features;
    public final Set calls = new HashSet();
    ServiceConnection serviceConnection;
    boolean bound;

    public IInterface service;
    final List pendingRequests = new ArrayList();
    final IBinder.DeathRecipient deathRecipient = new BinderDeathRecipient(this);
    public final Object lock = new Object();
    public final AtomicInteger nextId = new AtomicInteger(0);
    final WeakReference weakRef;

    public Configurator(Context context, Features features, Intent intent, ConnectionCallback callback) {
        this.context = context;
        this.features = features;
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.intent = intent;
        this.callback = callback;
        this.weakRef = new WeakReference<>(null);
    }

    // One handler thread per service name, shared across instances
    public final Handler getHandler() {
        Handler handler;
        synchronized (handlers) {
            if (!handlers.containsKey(serviceName)) {
                // Priority 10 equals Android's THREAD_PRIORITY_BACKGROUND. The thread is started
                // before getLooper is called so that a looper exists for the Handler.
                HandlerThread handlerThread = new HandlerThread(serviceName, 10);
                handlerThread.start();
                handlers.put(serviceName, new Handler(handlerThread.getLooper()));
            }

            handler = (Handler) handlers.get(serviceName);
        }

        return handler;
    }

    final void binderDied() {
        synchronized (this.lock) {
            for (PendingCall call : (Set<PendingCall>) this.calls) {
                RemoteException e = new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died."));
                // Each call gets its own exception naming the service. Iterating and then clearing
                // under lock means this method fails each call present at that moment exactly
                // once.
                call.features.fail(e);
            }

            this.calls.clear();
        }
    }
}
