/*
 * Binds and unbinds Android services through one process-wide instance that remembers, in a
 * concurrent map, each ServiceConnection it has bound. bind and bindWithExecutor funnel into
 * bindInternal, which first checks the target package's application flags, then records the
 * connection, calls bindServiceCompat, and drops the record again if binding fails or throws.
 * Connections implementing FirebaseAppUserUnlockReceiver skip the map on both bind and unbind.
 * unbind consults the map to pick its path and swallows the usual unbind exceptions.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class FirebaseAppLifecycleListener {
    private static final Object LOCK = new Object();
    /**
     * Published only after full construction inside LOCK; volatile lets the unlocked first read in
     * getInstance see a complete object.
     */
    private static volatile FirebaseAppLifecycleListener instance;
    /**
     * Maps each tracked connection to itself; an entry exists from just before a non-marker bind
     * until that bind fails or unbind removes it.
     */
    private ConcurrentHashMap connections;

    private FirebaseAppLifecycleListener() {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        this.connections = concurrentHashMap;
    }

    /**
     * Uses the executor-taking bindService overload only on API 29 or later with a non-null
     * executor; otherwise falls back to the three-argument form, whose parameter order differs.
     */
    private static final boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        if (executor == null) {
            executor = null;
        }
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            return context.bindService(intent, i, executor, serviceConnection);
        }
        return context.bindService(intent, serviceConnection, i);
    }

    public static FirebaseAppLifecycleListener getInstance() {
        FirebaseAppLifecycleListener tmp = instance;
        if (tmp == null) {
            Object obj = LOCK;
            synchronized (obj) {
                tmp = instance;
                if (tmp == null) {
                    tmp = new FirebaseAppLifecycleListener();
                    instance = tmp;
                }
            }
        }
        if (tmp != null) {
            return tmp;
        }
        throw new NullPointerException("null reference");
    }

    public final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        String packageName;
        boolean bindServiceCompat;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A missing package is ignored here, so the bind attempt still goes ahead.
            try {
                // Refuse to bind to a package that is in the stopped state.
                if ((FirebaseOptions.moduleLoader.loadModule(context)
                        .moduleContext.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof FirebaseAppUserUnlockReceiver)) {
            // putIfAbsent leaves an existing entry in place, so a second bind of the same
            // connection keeps a single record.
            ServiceConnection mapReturnValue = (ServiceConnection) connections.putIfAbsent(serviceConnection, serviceConnection);
            if (!(mapReturnValue == null || serviceConnection == mapReturnValue)) {
                intent.getAction();
            }
            boolean bound = false;
            try {
                bindServiceCompat = bindServiceCompat(context, intent, serviceConnection, i, executor);
            } catch (Throwable th) {
                // Two-argument remove drops the entry only while it still maps to this connection,
                // then the failure is rethrown to the caller.
                this.connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!bindServiceCompat) {
                connections.remove(serviceConnection, serviceConnection);
                return false;
            }
            bound = bindServiceCompat;
            return bound;
        }
        return bindServiceCompat(context, intent, serviceConnection, i, executor);
    }

    @ResultIgnorabilityUnspecified
    public final boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // Passes the context's class name as str and a null executor, so bindServiceCompat always
        // takes the three-argument path.
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        ServiceConnection boundConnection;
        // Marker connections and untracked ones are unbound directly, with the listed exceptions
        // swallowed.
        if ((serviceConnection instanceof FirebaseAppUserUnlockReceiver) || !connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | NoSuchElementException | IllegalStateException unused) {
                return;
            }
        }
        try {
            boundConnection = (ServiceConnection) this.connections.get(serviceConnection);
            try {
                context.unbindService(boundConnection);
            } catch (IllegalArgumentException | NoSuchElementException | IllegalStateException unused) {
            }
        } finally {
            // The finally block removes the record even if unbindService throws an exception not
            // caught above.
            this.connections.remove(serviceConnection);
        }
    }

    @ResultIgnorabilityUnspecified
    public final boolean bindWithExecutor(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // Binds with the fixed flags value 4225 in place of the i argument.
        return bindInternal(context, str, intent, serviceConnection, 4225, executor);
    }
}
