/*
 * Shares one ConnectionStatus per ServiceKey among many ServiceConnection objects, kept in a
 * HashMap that both binding methods touch only while synchronized on the map itself.
 * bindServiceInternalWithExecutor creates a status and starts binding for a new key, or joins an
 * existing one and cancels its pending delayed message. bindServiceInternal removes a connection
 * and, once the status holds none, posts message 0 for the key after unbindDelayMillis to the
 * handler built around ConnectionHandlerCallback. Static accessors hand the map, handler, context,
 * listener and timeout to other classes in the package.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

final class GlobalConnectionManager extends ConnectionManager {
    private final HashMap connections;
    private final Context context;
    private final ConnectionHandlerCallback handlerCallback;
    private volatile Handler handler;
    private final FirebaseAppLifecycleListener lifecycleListener;
    private final long unbindDelayMillis;
    /**
     * Set to 300000 ms, five minutes; only exposed through getBindTimeoutMillis, not read here.
     */
    private final long bindTimeoutMillis;
    private volatile Executor defaultExecutor;

    /**
     * Detaches a connection from its key's status, throwing IllegalStateException when the key has
     * no status or the connection is not in it. E.g. with two connections on one key, removing the
     * first posts nothing; removing the second empties the status and queues the delayed message.
     */
    @Override
    protected final void bindServiceInternal(ServiceKey serviceConfig, ServiceConnection serviceConnection, String str) {
        Preconditions.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.connections) {
            final ConnectionStatus connectionHolder = (ConnectionStatus)
                    this.connections.get(serviceConfig);
            if (connectionHolder == null) {
                final String s = "Nonexistent connection status for service config: ";
                final String value = serviceConfig.toString();
                final StringBuilder sb = new StringBuilder(s.length()
                        + value.length());
                sb.append(s);
                sb.append(value);
                throw new IllegalStateException(sb.toString());
            }
            if (!connectionHolder.containsConnection(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection "
                        + " that was not bound before.  config=" + serviceConfig.toString());
            }
            connectionHolder.removeConnection(serviceConnection, str);
            if (connectionHolder.isEmpty()) {
                // Unbind only after a delay so that a quick rebind can reuse the connection.
                Message message = this.handler.
                        obtainMessage(0, serviceConfig);
                this.handler.sendMessageDelayed(
                        message, this.unbindDelayMillis);
            }
        }
    }

    /**
     * A null executor falls back to defaultExecutor. A new status gets its first connection and
     * starts binding before it is stored; binding the same connection twice to one key throws
     * IllegalStateException. The result is the status's isBinding value after these changes.
     */
    @Override
    protected final boolean bindServiceInternalWithExecutor(ServiceKey serviceConfig, ServiceConnection serviceConnection, String str, Executor executor) {
        boolean bl;
        Preconditions.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.connections) {
            ConnectionStatus connectionHolder = (ConnectionStatus)
                    this.connections.get(serviceConfig);
            if (executor == null) {
                executor = defaultExecutor;
            }
            if (connectionHolder == null) {
                connectionHolder = new ConnectionStatus(this, serviceConfig);
                connectionHolder.addConnection(serviceConnection, serviceConnection, str);
                connectionHolder.startBinding(str, executor);
                this.connections.put(serviceConfig, connectionHolder);
            } else {
                // Cancels a pending delayed message for this key, so a rejoin within
                // unbindDelayMillis keeps the existing status.
                handler.removeMessages(0, serviceConfig);
                if (!connectionHolder.containsConnection(serviceConnection)) {
                    connectionHolder.addConnection(serviceConnection, serviceConnection,str);
                    int statusForConnection = connectionHolder.getState();
                    // State 1 delivers onServiceConnected at once, on the calling thread and while
                    // holding the map lock, with the status's current component and binder; state
                    // 2 calls startBinding again; any other state only records the connection.
                    switch (statusForConnection) {
                    case 1:
                        serviceConnection.onServiceConnected(
                                connectionHolder.getComponentName(),
                                connectionHolder.getBinder());
                        break;
                    case 2:
                        connectionHolder.startBinding(str, executor);
                    }
                } else {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + serviceConfig.toString());
                }
            }
            bl = connectionHolder.isBinding();
        }
        return bl;
    }

    static HashMap getConnections(GlobalConnectionManager manager) {
        return manager.connections;
    }

    static FirebaseAppLifecycleListener getLifecycleListener(GlobalConnectionManager manager) {
        return manager.lifecycleListener;
    }

    static Handler getHandler(GlobalConnectionManager manager) {
        return manager.handler;
    }

    static Context getContext(GlobalConnectionManager manager) {
        return manager.context;
    }

    static long getBindTimeoutMillis(GlobalConnectionManager manager) {
        return manager.bindTimeoutMillis;
    }

    /**
     * Keeps the application context rather than the given one, builds the handler on the supplied
     * looper with the callback, and fixes the unbind delay at 5000 ms.
     */
    GlobalConnectionManager(Context context, Looper looper, Executor executor) {
        connections = new HashMap();
        handlerCallback = new ConnectionHandlerCallback(this, null);
        this.context = context.getApplicationContext();
        this.handler = new ConnectionHandler(looper, this.handlerCallback);
        this.lifecycleListener = FirebaseAppLifecycleListener.getInstance();
        this.unbindDelayMillis = 5000L;
        this.bindTimeoutMillis = 300000L;
        this.defaultExecutor = executor;
    }
}
