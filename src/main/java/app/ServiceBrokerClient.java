/*
 * Client for a bound Android service, targeted either by an explicit component or by a package
 * plus an action. All its state is confined to one Handler's thread. connect() binds, first
 * disconnecting if it is already connected. The ServiceConnection callbacks post back to the
 * handler, which stores or clears the binder and notifies the connection listener. disconnect()
 * unbinds and resets the state. It reports no scopes, features, minimum version, account or
 * sign-in requirement.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import java.util.Collections;
import java.util.Set;

public final class ServiceBrokerClient implements Api.Client, ServiceConnection {
    @Override
    public Set<com.google.android.gms.common.api.Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public String getEndpointPackageName() {
        // An explicit package name takes precedence. Otherwise the component's package is used,
        // and with neither set this throws NullPointerException.
        String s = packageName;
        if (s != null) {
            return s;
        }
        ComponentName cn = componentName;
        if (cn == null) {
            throw new NullPointerException("null reference");
        }
        return cn.getPackageName();
    }

    @Override
    public void signOut(ClientCallbacks.SignOutCallback hostResolver) {

    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public int getMinimumVersion() {
        return 0;
    }

    @Override
    public void getRemoteService(ServiceAccessor postServiceConnectedAction, Set<com.google.android.gms.common.api.Scope> scopes) {

    }

    @Override
    public void disconnect(String disconnectMessage) {
        // connecting and binder are read and written without locks, so every accessor and mutator
        // checks that it runs on the handler's looper thread.
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        // Stored so that getLastDisconnectMessage() returns it afterwards.
        reason = disconnectMessage;
        disconnect();
    }

    @Override
    public void disconnect() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        try {
            // Android throws IllegalArgumentException when the connection is not bound. Ignoring
            // it lets disconnect() reset the state even if no bind happened.
            context.unbindService(this);
        } catch (IllegalArgumentException ignored) {
        }
        connecting = false;
        binder = null;
    }

    @Override
    public boolean isConnecting() {
        Handler handler = this.handler;
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        return connecting;
    }

    @Override
    public boolean isConnected() {
        Handler handler = this.handler;
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        return binder != null;
    }

    @Override
    public ApiFeature[] getAvailableFeatures() {
        return new ApiFeature[0];
    }

    @Override
    public void connect(ClientCallbacks.ConnectCallback config) {
        Handler handler = this.handler;
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        if (isConnected()) {
            try {
                // An existing binding is torn down before rebinding. Any failure in that step is
                // ignored so the new bind still runs.
                disconnect("connect() called when already connected");
            } catch (Exception ignored) {
            }
        }
        boolean connected = false;
        try {
            Intent intent = new Intent();
            ComponentName cn = componentName;
            // A component gives an explicit intent. Otherwise the package and action form the
            // target.
            if (cn != null) {
                intent.setComponent(cn);
            } else {
                intent.setPackage(packageName).setAction(action);
            }
            // connecting is true only if bindService accepted the request. The binder arrives
            // later through onServiceConnected.
            connecting = connected = context.bindService(intent, this, BindFlags.get());
        } catch (SecurityException e) {
            connecting = false;
            binder = null;
            // The state is reset before rethrowing, so a failed bind does not leave the client
            // marked as connecting.
            throw e;
        }
        if (!connected) {
            binder = null;
            // The bind was refused, so the failure listener gets an outcome with code 16.
            // connecting was already set to false above.
            errorCallbacks.onConnectionFailed(new ConnectionOutcome(16));
        }
    }

    @Override
    public String getLastDisconnectMessage() {
        return reason;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder is stored inside a posted runnable, so the write happens on the handler
        // thread that the checks require. The listener receives an empty Bundle.
        Runnable runnable = () -> {
            connecting = false;
            binder = iBinder;
            Bundle responseBundle = new Bundle();
            connectionCallbacks.onRestoreState(responseBundle);
        };
        handler.post(runnable);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Runnable runnable = () -> {
            connecting = false;
            binder = null;
            // The listener is told of the suspension with cause 1 after the binder is cleared.
            connectionCallbacks.onConnectionSuspended(1);
        };
        handler.post(runnable);
    }

    private Context context;
    private ConnectionListener connectionCallbacks;
    private ConnectionFailureListener errorCallbacks;
    private Handler handler;
    private String packageName;
    private String tag;
    private ComponentName componentName;
    private String action;
    private boolean connecting;
    private String reason;
    private IBinder binder;
}
