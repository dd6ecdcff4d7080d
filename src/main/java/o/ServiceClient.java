/*
 * Manages one bound connection to a remote service through a small state machine whose state and
 * service fields are guarded by lock. connect and checkAvailabilityAndConnect enter state 2, where
 * setState builds a ServiceEndpoint and asks the supervisor to open a ClientServiceConnection.
 * Outcomes are posted to the handler as messages carrying the connectionSequence value current at
 * posting time; disconnect and a rebind over a live connection increment that counter. Once a
 * broker is set, getRemoteService sends a ServiceRequest with BrokerCallbacks, and the interface
 * is installed through setState with state 4. Static helpers expose private state to the companion
 * callback classes.
 */
package o;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ServiceClient<T extends IInterface> {

    /**
     * Sent to the remote side as part of every ServiceRequest built in getRemoteService.
     */
    private final int clientVersion;
    /**
     * A ClientHandler bound to the constructor's looper. Message what codes 1, 3, 4, 5, 6 and 7
     * are posted to it from this class.
     */
    final Handler handler;

    /**
     * A shared zero-length array. getEmptyArray returns it, and getRemoteService uses it as the
     * request's default features.
     */
    private static final ApiFeature[] EMPTY_ARRAY = new ApiFeature[0];

    public static final String[] SERVICE_NAMES = {"service_esmobile", "service_googleme"};

    /**
     * Volatile because it may be set from any thread. Setting it also disconnects.
     */
    private volatile String actionOverride = null;

    private final Context context;
    private long lastConnectedTime;
    private final ConnectionFailedListener connectionFailedListener;
    private final ConnectionCallbacks connectionCallbacks;
    private volatile String accountName;
    private long lastSuspendTime;
    private int lastSuspendCause;
    private long lastStatusTime;
    private int lastStatusCode;
    /**
     * Guards serviceBroker and is kept separate from lock, which guards state, service and
     * connection.
     */
    private final Object brokerLock;
    private ServiceBroker serviceBroker;
    ServiceEndpoint currentConnection;
    /**
     * Read and written under lock. The value meanings are listed above setState.
     */
    int state;
    /**
     * Incremented by disconnect and by a rebind over a live connection. Each posted message and
     * each new ClientServiceConnection or BrokerCallbacks captures its value at creation.
     */
    protected AtomicInteger connectionSequence;
    private IInterface service;
    private final ServiceSupervisor supervisor;
    private final String startServiceAction;
    private ClientServiceConnection connection;
    private final ApiAvailability availability;
    private ConnectionStatus lastResult;
    final Object lock;
    private final ArrayList listeners;
    private final Looper looper;
    /**
     * Set by onServiceUnavailable when the failure happened in state 3. Once it is true,
     * canUseFallback always returns false.
     */
    boolean useFallback;
    /**
     * Stays null until applyConnectionInfo runs. It is read once into a local by getters so that
     * the null check and the field read see the same object.
     */
    volatile ConnectionInfo connectionInfo;
    protected ServiceCallbacks connectionProgressCallbacks;

    protected abstract String getServiceDescriptor();

    protected abstract String getServiceActionName();

    /**
     * Returns the constructor's action if one was given. When it was null, returns the runtime
     * class name of the context.
     */
    protected final String getStartServiceAction() {
        String str = this.startServiceAction;
        return str == null ? this.context.getClass().getName() : str;
    }

    protected String getDefaultServicePackage() {
        return "com.google.android.gms";
    }

    /**
     * Resolves the supervisor from the context and uses the shared availability instance. Both
     * callback objects must be non-null, which verifiedNotNull enforces before this(...) runs.
     */
    public ServiceClient(Context context, Looper looper, int clientVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String str) {
        this(context, looper, ServiceSupervisor.forContext(context), ApiAvailability.getInstance(), clientVersion, verifiedNotNull(connectionCallbacks), verifiedNotNull(connectionFailedListener), str);
    }

    // Null check usable inside the argument list of this(...)
    private static <V> V verifiedNotNull(V value) {
        Checks.checkNotNull(value);
        return value;
    }

    /**
     * Stores the value and then always disconnects, which drops pending callbacks, the broker and
     * any binding.
     */
    public void setActionOverride(String actionOverride) {
        this.actionOverride = actionOverride;
        disconnect();
    }

    protected ServiceClient(Context callingContext, Looper looper,
                            ServiceSupervisor supervisor,
                            ApiAvailability availability,
                            int clientVersion,
                            ConnectionCallbacks connectionCallbacks,
                            ConnectionFailedListener connectionFailedListener,
                            String str) {
        // Every piece of mutable state is set before the null checks run. The client always starts
        // in state 1 with no service.
        this.actionOverride = null;
        this.lock = new Object();
        this.brokerLock = new Object();
        this.service = null;
        this.listeners = new ArrayList();
        this.state = 1;
        this.lastResult = null;
        this.useFallback = false;
        this.connectionInfo = null;
        this.connectionSequence = new AtomicInteger(0);
        Checks.ensureNotNull(callingContext, "Context must not be null");
        this.context = callingContext;
        Checks.ensureNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Checks.ensureNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Checks.ensureNotNull(availability, "API availability must not be null");
        this.availability = availability;
        // All posted messages are processed on the looper's thread, not on the thread that posts
        // them.
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.startServiceAction = str;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public boolean hasConnectionInfo() {
        return this.connectionInfo != null;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ApiFeature[] getServiceFeatures() {
        ConnectionInfo options = this.connectionInfo;
        if (options == null) {
            return null;
        }
        return options.features;
    }

    public ApiFeature[] getEmptyArray() {
        return EMPTY_ARRAY;
    }

    /**
     * A nonzero availability code skips binding. The client resets to state 1, and the code is
     * posted as message 3 with a ServiceResponseHandler installed as the progress callback.
     */
    public void checkAvailabilityAndConnect() {
        int code = this.availability.checkAvailability(this.context, getAvailabilityVersion());
        if (code != 0) {
            setState(1, null);
            startConnectionResolution(new ServiceResponseHandler(), code, null);
            return;
        }
        connect(new ServiceResponseHandler());
    }

    public boolean isEnabledByDefault() {
        return true;
    }

    /**
     * State 5 throws the checked DeadObjectException, which sneakyThrow rethrows without a throws
     * clause. Any other state except 4 fails in checkConnected with IllegalStateException.
     */
    public final T getService() {
        try {
            T t;
            synchronized (this.lock) {
                if (this.state == 5) {
                    throw new DeadObjectException();
                }
                checkConnected();
                IInterface iInterface = this.service;
                // In state 4, setState's argument check guarantees a non-null service, so this
                // check only fires if that invariant is broken.
                Checks.ensureNotNull(iInterface, "Client is connected but service is null");
                t = (T) iInterface;
            }
            return t;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected abstract T createServiceInterface(IBinder iBinder);

    public Bundle getGetServiceExtras() {
        return null;
    }

    public int getClientVersion() {
        return this.clientVersion;
    }

    protected Bundle createBundle() {
        return new Bundle();
    }

    public String getActionOverride() {
        return this.actionOverride;
    }

    public boolean requiresSignIn() {
        return false;
    }

    public int getAvailabilityVersion() {
        return ApiAvailability.SERVICES_VERSION_CODE;
    }

    /**
     * Only state 4 counts as connected. States 2 and 3 count as connecting in isConnecting below.
     */
    public boolean isConnected() {
        boolean z;
        synchronized (this.lock) {
            z = this.state == 4;
        }
        return z;
    }

    public boolean isConnecting() {
        boolean z;
        synchronized (this.lock) {
            int i = this.state;
            z = i == 2 || i == 3;
        }
        return z;
    }

    /**
     * Wraps the result in a PostInitCallback and sends it as message 1. arg1 is the sequence value
     * i2, and arg2 is fixed at -1.
     */
    protected void postServiceConnected(int i, IBinder iBinder, Bundle bundle, int i2) {
        PostInitCallback postInitCallback = new PostInitCallback(this, i, iBinder, bundle);
        this.handler.sendMessage(this.handler.obtainMessage(1, i2, -1, postInitCallback));
    }

    /**
     * The callback must be stored before posting, because the handler may run at once on another
     * thread. Message 3 carries the current sequence in arg1, the code in arg2 and the intent as
     * its object.
     */
    protected void startConnectionResolution(ServiceCallbacks callback, int i, PendingIntent intent) {
        Checks.ensureNotNull(callback, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = callback;
        this.handler.sendMessage(this.handler.obtainMessage(3, this.connectionSequence.get(), i, intent));
    }

    /**
     * Sends message 7 with a BindFailedCallback carrying code i. i2 becomes arg1, the sequence
     * value the message is tagged with.
     */
    protected final void postErrorMessage(int i, Bundle bundle, int i2) {
        BindFailedCallback bindFailedCallback = new BindFailedCallback(this, i, null);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, i2, -1, bindFailedCallback));
    }

    public Account getClientAccount() {
        return null;
    }

    protected Set<com.google.android.gms.common.api.Scope> getScopes() {
        return Collections.emptySet();
    }

    public boolean requiresAccount() {
        return false;
    }

    /**
     * Called by setState while lock is held, each time the state becomes 4. It records the
     * connection time.
     */
    protected void onConnectedToService(T t) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    public interface Resolver {
        void resolve();
    }

    public TelemetryConfiguration getCurrentConnectionInfo() {
        ConnectionInfo connectionInfo = this.connectionInfo;
        if (connectionInfo == null) {
            return null;
        }
        return connectionInfo.telemetryConfiguration;
    }

    public void runResolver(Resolver resolver) {
        resolver.resolve();
    }

    protected Executor getConnectionExecutor() {
        return null;
    }

    protected final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * Only the error code and the current time are kept. The status object itself is not retained.
     */
    protected void setLastResult(ConnectionStatus lines) {
        lastStatusCode = lines.getErrorCode();
        lastStatusTime = System.currentTimeMillis();
    }

    /**
     * setState(2, null) performs the bind synchronously on the calling thread while holding lock.
     */
    public void connect(ServiceCallbacks callback) {
        Checks.ensureNotNull(callback, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = callback;
        setState(2, null);
    }

    protected void setLastSuspendCause(int i) {
        this.lastSuspendCause = i;
        this.lastSuspendTime = System.currentTimeMillis();
    }

    /**
     * Builds a ServiceRequest with empty scopes and features and this client's version and account
     * name. It then adds the package name, the extras, the scopes and the account before handing
     * it to the broker.
     */
    public void getRemoteService(AccountAccessor accountAccessor, Set<com.google.android.gms.common.api.Scope> scopes) {
        Bundle bundle = createBundle();
        String str = this.accountName;
        int i = ApiAvailability.SERVICES_VERSION_CODE;
        com.google.android.gms.common.api.Scope[] scopeArr = ServiceRequest.EMPTY_SCOPES;
        Bundle bundle2 = new Bundle();
        int i2 = this.clientVersion;
        ApiFeature[] features = ServiceRequest.EMPTY_FEATURES;
        ServiceRequest request = new ServiceRequest(6, i2, i, null, null, scopeArr, bundle2, null, features, features, true, 0, false, str);
        request.callingPackage = this.context.getPackageName();
        request.extraArgs = bundle;
        // A null set leaves the request's EMPTY_SCOPES in place.
        if (scopes != null) {
            request.scopes = scopes.toArray(new com.google.android.gms.common.api.Scope[0]);
        }
        // When an account is required and getClientAccount returns null, a placeholder account
        // named "<<default account>>" of type "com.google" is sent instead. The accessor binder is
        // attached only in this branch.
        if (requiresAccount()) {
            Account account = getClientAccount();
            request.account = account == null ? new Account("<<default account>>", "com.google") : account;
            if (accountAccessor != null) {
                request.accountAccessorBinder = accountAccessor.asBinder();
            }
        } else if (supportsSignalsApi()) {
            request.account = getClientAccount();
        }
        request.defaultFeatures = EMPTY_ARRAY;
        request.apiFeatures = getEmptyArray();
        if (requiresSignIn()) {
            request.signInRequired = true;
        }
        try {
            // requestService runs under brokerLock, so disconnect cannot clear the broker during
            // the call. BrokerCallbacks is tagged with the sequence value at request time.
            synchronized (this.brokerLock) {
                ServiceBroker broker = this.serviceBroker;
                if (broker != null) {
                    broker.requestService(new BrokerCallbacks(this, this.connectionSequence.get()), request);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e) {
            // A dead remote process is reported through onUnexpectedDisconnect with cause 3, which
            // posts message 6.
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            onUnexpectedDisconnect(3);
        } catch (SecurityException e) {
            // Security failures propagate to the caller instead of being turned into a message.
            throw e;
        } catch (RemoteException | RuntimeException e) {
            // Any other failure is posted as result code 8 with a null binder, through message 1
            // tagged with the current sequence.
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            postServiceConnected(8, null, null, this.connectionSequence.get());
        }
    }

    public boolean supportsSignalsApi() {
        return false;
    }

    protected boolean requiresGooglePlayServices() {
        return false;
    }

    protected String getAdditionalServiceAction() {
        return null;
    }

    protected boolean supportsDynamicLookup() {
        // Dynamic lookup is enabled only when the availability version is at least 211700000. The
        // default version code therefore decides it unless a subclass overrides
        // getAvailabilityVersion.
        return getAvailabilityVersion() >= 211700000;
    }

    public void disconnect() {
        // The sequence is bumped first, so callbacks and messages created before this call carry
        // an older value than any created afterwards.
        this.connectionSequence.incrementAndGet();
        // Listeners are detached and cleared while holding the list's own monitor, and each is
        // removed from its callback before the list is emptied.
        synchronized (this.listeners) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                ((PendingCallback) this.listeners.get(i)).removeListener();
            }
            this.listeners.clear();
        }
        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }
        // Moving to state 1 releases the current binding through the supervisor.
        setState(1, null);
    }

    public String getRemotePackageName() {
        ServiceEndpoint endpoint;
        // Requires state 4 and a known endpoint. Otherwise it throws, even if a binding is still
        // in progress.
        if (isConnected() && (endpoint = this.currentConnection) != null) {
            return endpoint.getTargetPackage();
        }
        throw new RuntimeException("Failed to connect when checking package");
    }


    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int i);
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionStatus statusCodes);
    }

    public interface ServiceCallbacks {
        void onServiceResponse(ConnectionStatus statusCodes);
    }

    /**
     * Error code 0 goes on to request the service, with no account accessor and the client's
     * scopes. Any other code goes to the connection-failed listener if one was supplied, and is
     * otherwise dropped.
     */
    public final class ServiceResponseHandler implements ServiceCallbacks {
        @Override
        public final void onServiceResponse(ConnectionStatus result) {
            if (result.errorCode == 0) {
                ServiceClient.this.getRemoteService(null, ServiceClient.this.getScopes());
            } else if (ServiceClient.getConnectionFailedListener(ServiceClient.this) != null) {
                ServiceClient.getConnectionFailedListener(ServiceClient.this).onConnectionFailed(result);
            }
        }
    }

    // States: 1 disconnected, 2 and 3 connecting (3 uses the fallback action), 4 connected, 5 service died.
    final void setState(int i, IInterface iInterface) {
        // Enforces the invariant that state 4 always comes with a non-null interface and every
        // other state with null. For example, setState(4, null) fails here before anything
        // changes.
        Checks.checkArgument((i == 4) == (iInterface != null));
        synchronized (this.lock) {
            this.state = i;
            this.service = iInterface;
            if (i == 1) {
                // Leaving to state 1 releases the binding using the endpoint it was opened with,
                // then forgets the connection. currentConnection itself is kept.
                ClientServiceConnection oldConnection = this.connection;
                if (oldConnection != null) {
                    ServiceSupervisor serviceSupervisor = this.supervisor;
                    String str = this.currentConnection.getBindAction();
                    Checks.checkNotNull(str);
                    serviceSupervisor.releaseConnection(str, this.currentConnection.getTargetPackage(), 4225, oldConnection, getStartServiceAction(), this.currentConnection.usesDynamicLookup());
                    this.connection = null;
                }
            } else if (i == 2 || i == 3) {
                // A connection still present when connect is called again is released and the
                // sequence is incremented. Messages from the old connection therefore carry an
                // outdated value.
                ClientServiceConnection staleConnection = this.connection;
                if (staleConnection != null) {
                    ServiceEndpoint endpoint = this.currentConnection;
                    if (endpoint != null) {
                        String action = endpoint.getBindAction();
                        String packageName = endpoint.getTargetPackage();
                        StringBuilder sb = new StringBuilder();
                        sb.append("Calling connect() while still connected, missing disconnect() for ");
                        sb.append(action);
                        sb.append(" on ");
                        sb.append(packageName);
                        Log.e("GmsClient", sb.toString());
                        ServiceSupervisor serviceSupervisor2 = this.supervisor;
                        String str2 = this.currentConnection.getBindAction();
                        Checks.checkNotNull(str2);
                        serviceSupervisor2.releaseConnection(str2, this.currentConnection.getTargetPackage(), 4225, staleConnection, getStartServiceAction(), this.currentConnection.usesDynamicLookup());
                        this.connectionSequence.incrementAndGet();
                    }
                }
                // Each new connection captures the sequence value current at this point.
                this.connection = new ClientServiceConnection(this, this.connectionSequence.get());
                // state already holds the new value here. Only state 3 with a non-null additional
                // action binds to the app's own package with that action and the flag set to true;
                // every other case targets the default package and service descriptor, with
                // dynamic lookup when supported.
                ServiceEndpoint newEndpoint = (this.state != 3 || getAdditionalServiceAction() == null) ? new ServiceEndpoint(getDefaultServicePackage(), getServiceDescriptor(), false, 4225, supportsDynamicLookup()) : new ServiceEndpoint(getContext().getPackageName(), getAdditionalServiceAction(), true, 4225, false);
                this.currentConnection = newEndpoint;
                // Dynamic lookup combined with an availability version below 17895000 throws
                // IllegalStateException, and the throw happens while lock is held.
                if (newEndpoint.usesDynamicLookup() && getAvailabilityVersion() < 17895000) {
                    String valueOf = String.valueOf(this.currentConnection.getBindAction());
                    StringBuilder sb2 = new StringBuilder(valueOf.length() + 134);
                    sb2.append("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ");
                    sb2.append(valueOf);
                    throw new IllegalStateException(sb2.toString());
                }
                ServiceSupervisor serviceSupervisor3 = this.supervisor;
                String bindAction = this.currentConnection.getBindAction();
                Checks.checkNotNull(bindAction);
                ServiceBindConfig bindConfig = new ServiceBindConfig(bindAction, this.currentConnection.getTargetPackage(), 4225, this.currentConnection.usesDynamicLookup());
                ClientServiceConnection newConnection = this.connection;
                String startServiceAction = getStartServiceAction();
                Executor connectionExecutor = getConnectionExecutor();
                // When the supervisor cannot open the binding, the client stays in state 2 or 3
                // and posts error code 16 as message 7.
                if (!serviceSupervisor3.openConnection(bindConfig, newConnection, startServiceAction, connectionExecutor != null ? connectionExecutor : null)) {
                    String failedAction = this.currentConnection.getBindAction();
                    String failedPackage = this.currentConnection.getTargetPackage();
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("unable to connect to service: ");
                    sb3.append(failedAction);
                    sb3.append(" on ");
                    sb3.append(failedPackage);
                    Log.w("GmsClient", sb3.toString());
                    postErrorMessage(16, null, this.connectionSequence.get());
                }
            } else if (i == 4) {
                // onConnectedToService runs while lock is still held.
                Checks.checkNotNull(iInterface);
                onConnectedToService((T) iInterface);
            }
        }
    }

    public void onUnexpectedDisconnect(int i) {
        // Posts message 6 with the current sequence as arg1 and the cause as arg2.
        this.handler.sendMessage(this.handler.obtainMessage(6, this.connectionSequence.get(), i));
    }

    /**
     * Re-entering lock inside setState works because Java monitors are reentrant. For example,
     * expected 2 with a current state of 3 returns false and changes nothing.
     */
    static boolean compareAndSetState(ServiceClient<?> client, int expected, int newState, IInterface service) {
        synchronized (client.lock) {
            boolean z;
            if (client.state != expected) {
                z = false;
            } else {
                client.setState(newState, service);
                z = true;
            }
            return z;
        }
    }

    static void applyConnectionInfo(ServiceClient<?> client, ConnectionInfo info) {
        // The info is stored unconditionally. Telemetry is pushed only for clients that require
        // sign-in, passing the root config or null when no telemetry configuration is present.
        client.connectionInfo = info;
        if (client.requiresSignIn()) {
            TelemetryConfiguration telemetry = info.telemetryConfiguration;
            TelemetryConfigManager.current()
                    .update(telemetry == null ? null : telemetry.getRootConfig());
        }
    }

    static void onServiceUnavailable(ServiceClient<?> client, int code) {
        int currentState;
        // The state is read under lock, but the decision below uses this snapshot after the lock
        // is released.
        synchronized (client.lock) {
            currentState = client.state;
        }
        int what;
        // A failure in state 3 marks the fallback as used and posts message 5; any other state
        // posts message 4. Both carry the current sequence and code 16.
        if (currentState == 3) {
            client.useFallback = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler clientHandler = client.handler;
        clientHandler.sendMessage(clientHandler.obtainMessage(what, client.connectionSequence.get(), 16));
    }

    static boolean canUseFallback(ServiceClient<?> client) {
        // Returns true only if the fallback is unused, both action names are non-empty, and a
        // class with the service action name can be loaded. For example, a non-empty name that no
        // class carries returns false.
        if (!client.useFallback && !TextUtils.isEmpty(client.getServiceActionName())
                && !TextUtils.isEmpty(client.getAdditionalServiceAction())) {
            try {
                Class.forName(client.getServiceActionName());
                return true;
            } catch (ClassNotFoundException e) {
                // class not available: no fallback
            }
        }
        return false;
    }

    static boolean isUsingFallback(ServiceClient<?> client) {
        return client.useFallback;
    }

    static void clearService(ServiceClient<?> client, int newState, IInterface service) {
        // The service passed in is ignored and null is always installed. newState must therefore
        // not be 4, or setState's argument check fails.
        client.setState(newState, null);
    }

    static void setServiceBroker(ServiceClient<?> client, ServiceBroker serviceBroker) {
        client.serviceBroker = serviceBroker;
    }

    static void rememberResult(ServiceClient<?> client, ConnectionStatus lastResult) {
        client.lastResult = lastResult;
    }

    /**
     * Returns the live list rather than a copy, so callers should synchronize on it as disconnect
     * does.
     */
    static ArrayList getListeners(ServiceClient<?> client) {
        return client.listeners;
    }

    static Object getBrokerLock(ServiceClient<?> client) {
        return client.brokerLock;
    }

    static ConnectionFailedListener getConnectionFailedListener(ServiceClient<?> client) {
        return client.connectionFailedListener;
    }

    static ConnectionCallbacks getConnectionCallbacks(ServiceClient<?> client) {
        return client.connectionCallbacks;
    }

    static ConnectionStatus getLastResult(ServiceClient<?> client) {
        return client.lastResult;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Because of erasure, the unchecked cast performs no runtime check, so the original
        // throwable propagates unchanged. The declared return type only lets callers write throw
        // sneakyThrow(...).
        throw (E) thrown;
    }

}
