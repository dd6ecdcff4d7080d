/*
 * Routes API calls, connection checks and batched uploads through one process-wide singleton whose
 * Handler callback does the client bookkeeping on a shared looper thread. Most public methods only
 * post numbered messages. handleMessage dispatches on msg.what to create, connect, reset, resume,
 * release or shut down the per-API connections kept in the clients map. Each queued call carries
 * the generation value read when it was posted, and a call on a sign-in connection is failed if
 * that value has changed. Batch items are either sent at once or buffered into one pending batch
 * that a delayed message flushes. Client settings and requested scopes are shared under the static
 * LOCK.
 */
package o;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionManager implements android.os.Handler.Callback {
    /**
     * Status code 4, given to queued calls that are failed in the message 4/8/13 path because the
     * generation changed.
     */
    public static final Status SIGN_OUT_IN_PROGRESS_STATUS =
            new Status(4, "Sign-out occurred while this API call was in progress.");
    private static final Status SIGN_IN_REQUIRED_STATUS =
            new Status(4, "The user must be signed in to make this API call.");
    /**
     * Looper-bound handler whose callback is this object; posting to it is how other threads hand
     * work to handleMessage.
     */
    public final Handler handler;
    private final AvailabilityCache availabilityChecker;
    public final AvailabilityHelper apiAvailability;
    public final Context context;
    /**
     * Keys of sign-in-requiring clients, added by getOrCreateClient; message 10 shuts those
     * clients down, drops them from clients and empties the set.
     */
    private final Set<ApiIdentifier> pendingRemoval;
    /**
     * Set by setPaused and cleared only by message 19; while it is true, isConnectionAllowed
     * returns false.
     */
    private boolean paused;

    /**
     * Keys from the current ClientTracker, read and written under LOCK and cleared whenever the
     * tracker is replaced or removed.
     */
    private final Set requestedScopes;
    private ClientTracker clientSettings;
    /**
     * One connection per API key. It is a concurrent map so getClient can read it from any thread
     * while the handler messages add and remove entries.
     */
    private final Map<ApiIdentifier, ApiConnection> clients;
    /**
     * Starts at 1, so the first id handed out by nextRequestId is 1.
     */
    private final AtomicInteger requestIdGenerator;
    private volatile boolean autoConnectAllowed;
    /**
     * Copied into each QueuedCall when it is enqueued and compared with the current value when the
     * call is run.
     */
    private final AtomicInteger generation;
    /**
     * Delay for the message 12 idle checks: 10000 ms by default, and 300000 ms after message 1
     * with false or after message 6 finds the process not in the background.
     */
    private long reconnectDelayMillis;
    private BatchSender batchSender;
    /**
     * Batch buffered by message 18 and sent and cleared by flushPendingBatch; only messages 17 and
     * 18 touch it.
     */
    private Batch pendingBatch;

    private static final Object LOCK = new Object();

    /**
     * Created once and guarded by LOCK in getInstance.
     */
    private static ConnectionManager instance;

    private ConnectionManager(Context context, Looper looper, AvailabilityHelper apiAvailability) {
        autoConnectAllowed = true;
        generation = new AtomicInteger(0);
        requestIdGenerator = new AtomicInteger(1);
        clients = new ConcurrentHashMap<>(5, 0.75f, 1);
        clientSettings = null;
        requestedScopes =
                new CompactSet<>();
        pendingRemoval = new CompactSet<>();
        reconnectDelayMillis = 10000L;
        paused = false;
        this.context = context;
        handler = new CallbackHandler(looper, this);
        this.apiAvailability = apiAvailability;
        availabilityChecker = new AvailabilityCache(apiAvailability);
        PackageManager packageManager = context.getPackageManager();
        // DeviceFeatures.isAutomotive is a shared static flag computed only once; below API 26 it
        // is set to false without querying the package manager.
        if (DeviceFeatures.isAutomotive == null) {
            boolean isAutomotive =
                    Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.automotive");
            DeviceFeatures.isAutomotive = isAutomotive;
        }
        // Automatic connecting is turned off on automotive devices
        if (DeviceFeatures.isAutomotive) {
            autoConnectAllowed = false;
        }
        // Queues message 6 so that listener registration and the process-importance read run on
        // the looper thread.
        handler.sendMessage(handler.obtainMessage(6));
    }

    @ResultIgnorabilityUnspecified
    public static ConnectionManager getInstance(Context context) {
        // Stores the application context rather than the caller's context; only the first caller's
        // context is used, and later calls just return the existing instance.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ConnectionManager(context.getApplicationContext(),
                        HandlerThreads.getShared().getLooper(),
                        AvailabilityHelper.INSTANCE);
            }
            return instance;
        }
    }

    /**
     * Creates the sender lazily on first use; both callers, flushPendingBatch and message 18, run
     * on the handler thread.
     */
    private final BatchSender getBatchSender() {
        if (batchSender == null) {
            batchSender = new RemoteBatchSender(context, BatchSenderOptions.DEFAULT);
        }
        return batchSender;
    }

    /**
     * Sends the pending batch when its id is positive or isConnectionAllowed returns true, and
     * otherwise drops it. Either way pendingBatch is cleared, so the next item starts a new batch.
     */
    private final void flushPendingBatch() {
        if (pendingBatch != null) {
            if (pendingBatch.id > 0 || isConnectionAllowed()) {
                getBatchSender().send(pendingBatch);
            }
            pendingBatch = null;
        }
    }

    
    /**
     * Plain map read that returns null when no client exists for the key; unlike
     * getOrCreateClient, it never creates one.
     */
    final ApiConnection getClient(ApiIdentifier origin) {
        return clients.get(origin);
    }

    /**
     * Clears only if the given tracker is still the current one, so a stale tracker cannot wipe
     * the scopes of a newer one.
     */
    final void removeClientSettings(ClientTracker settings) {
        synchronized (LOCK) {
            if (clientSettings == settings) {
                clientSettings = null;
                requestedScopes.clear();
            }
        }
    }

    /**
     * When the request has a non-zero method key and a listener can be created, that listener is
     * attached to the task's result through handler::post, so it runs on the looper thread. The
     * call itself is wrapped with the current generation and posted as message 4 instead of being
     * run on the caller's thread.
     */
    public final void enqueueRequest(ApiInstance api, int method,
            ApiCall request,
            ResultSource task, ExceptionFactory factory) {
        int notifyType = request.getMethodKey();
        if (notifyType != 0) {
            RequestCompletionListener checker =
                    RequestCompletionListener.create(this, notifyType, api.getApiKey());
            if (checker != null) {
                AsyncResult result = task.result;
                Handler handler = this.handler;
                result.addOnCompleteListener(handler::post, checker);
            }
        }
        TaskCall packet =
                new TaskCall(
                        method, request, task, factory);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4,
                new QueuedCall(packet,
                        generation.get(),
                        api)));
    }

    
    /**
     * Message 3 resets and reconnects every existing client on the handler thread.
     */
    public final void resetAllClients() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    /**
     * A different tracker replaces the old one and clears the scopes first. Passing the same
     * tracker again only merges its current keys, so keys build up for one tracker.
     */
    public final void setClientSettings(ClientTracker settings) {
        synchronized (LOCK) {
            if (clientSettings != settings) {
                clientSettings = settings;
                requestedScopes.clear();
            }
            requestedScopes.addAll(settings.getKeys());
        }
    }

    /**
     * Posts message 5 only when the availability helper could not resolve the error; the id
     * travels in arg1 and is used to find the client.
     */
    public final void reportError(ConnectionOutcome error, int id) {
        if (!tryResolveError(error, id)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, id, 0, error));
        }
    }

    /**
     * Message 18 either sends the item at once (delay 0) or buffers it into the pending batch.
     */
    final void postBatchItem(BatchItem update, int batchSize, long delay, int priority) {
        handler.sendMessage(handler.obtainMessage(18,
                new BatchItemRequest(update, batchSize, delay, priority)));
    }

    
    /**
     * Message 7 creates the client if needed and starts connecting it.
     */
    public final void postClientRequest(ApiInstance api) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, api));
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Long reconnect delay, chosen by message 1 when its flag is false.
        long j = 300000;
        ApiConnection matched = null;
        switch (msg.what) {
            case 1:
                // Reschedules the idle check for every client with the new delay; removeMessages
                // first drops the checks already queued, so the old delays do not also fire.
                reconnectDelayMillis = (((Boolean) msg.obj).booleanValue() ? 10000 : j);
                handler.removeMessages(12);
                for (ApiIdentifier origin : clients.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, origin),
                            reconnectDelayMillis);
                }
                break;
            case 2:
                // A connected client yields SUCCESS with its endpoint name and a failed one yields
                // its stored outcome. Otherwise the request is attached to the client and a
                // connect starts, so that result is set later.
                AvailabilityRequest availabilityRequest = (AvailabilityRequest) msg.obj;
                for (ApiIdentifier origin : (Set<ApiIdentifier>) availabilityRequest.getApiKeys()) {
                    ApiConnection client = clients.get(origin);
                    // With no client, outcome code 13 is recorded and the break leaves the whole
                    // loop, so keys later in the set get no result here.
                    if (client == null) {
                        availabilityRequest
                                .setResult(origin, new ConnectionOutcome(13), null);
                        break;
                    } else if (client.isConnected()) {
                        availabilityRequest
                                .setResult(origin, ConnectionOutcome.SUCCESS,
                                        client.getApiClient().getEndpointName());
                    } else {
                        ConnectionOutcome error = client.getLastConnectionOutcome();
                        if (error != null) {
                            availabilityRequest
                                    .setResult(origin, error, null);
                        } else {
                            client.addAvailabilityRequest(availabilityRequest);
                            client.connect();
                        }
                    }
                }
                break;
            case 3:
                // Each client is reset and then connected again.
                for (ApiConnection client : clients.values()) {
                    client.reset();
                    client.connect();
                }
                break;
            case 4:
            case 8:
            case 13:
                // Messages 4, 8 and 13 share one path: the call goes to the client for its API
                // key, and one is created and connected if none exists.
                QueuedCall queued = (QueuedCall) msg.obj;
                ApiConnection connection = clients.get(queued.api.getApiKey());
                if (connection == null) {
                    connection = getOrCreateClient(queued.api);
                }
                // Calls queued before a sign-out are failed instead of run
                if (connection.requiresSignIn() && generation.get() != queued.generation) {
                    queued.call.fail(SIGN_OUT_IN_PROGRESS_STATUS);
                    connection.shutdown();
                    break;
                }
                connection.execute(queued.call);
                break;
            case 5:
                // arg1 carries the id given to reportError, and the loop matches it against each
                // client's instance id; for example, reportError(outcome, 7) targets the client
                // whose getInstanceId() is 7.
                int errorCode = msg.arg1;
                ConnectionOutcome connectionResult = (ConnectionOutcome) msg.obj;
                for (ApiConnection candidate : clients.values()) {
                    if (candidate.getInstanceId() == errorCode) {
                        matched = candidate;
                        break;
                    }
                }
                if (matched != null) {
                    // Outcome code 13 becomes status 17, carrying the helper's error string and
                    // the outcome's message; any other code becomes the not-available status
                    // naming the API.
                    if (connectionResult.errorCode == 13) {
                        String statusMessage = apiAvailability
                                .getErrorString(connectionResult.errorCode);
                        String errorMessage = connectionResult.message;
                        ApiConnection.access$1800(matched, new Status(17, "Error resolution was canceled by the user, original error message: " + statusMessage + ": " + errorMessage));
                    } else {
                        ApiConnection.access$1800(matched, createUnavailableStatus(ApiConnection.apiKeyOf(matched), connectionResult));
                    }
                } else {
                    break;
                }
                break;
            case 6:
                // Skipped when the application context is not an Application, in which case
                // reconnectDelayMillis stays at 10000.
                if (context.getApplicationContext() instanceof Application) {
                    AppStateMonitor.initialize((Application) context.getApplicationContext());
                    AppStateMonitor monitor = AppStateMonitor.INSTANCE;
                    BackgroundStateListener listener = new BackgroundStateListener(this);
                    synchronized (AppStateMonitor.INSTANCE) {
                        monitor.listeners.add(listener);
                    }
                    AppStateMonitor current = AppStateMonitor.INSTANCE;
                    // Read the process state once if it is not known yet
                    if (!current.initialized.get()) {
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // getAndSet lets only the first reader set the flag. Importance above 100
                        // means the process is not in the foreground, so it is marked background;
                        // for example, importance 100 leaves background false.
                        if (!current.initialized.getAndSet(true) && info.importance > 100) {
                            current.background.set(true);
                        }
                    }
                    // A process not marked as background switches to the 300000 ms delay.
                    if (!current.background.get()) {
                        reconnectDelayMillis = 300000;
                    }
                }
                break;
            case 7:
                // Creates and connects the client if needed; the returned client is not used here.
                getOrCreateClient((ApiInstance) msg.obj);
                break;
            case 9:
                // Messages 9, 11 and 12 look the client up by key and do nothing if it has already
                // been removed.
                if (clients.containsKey(msg.obj)) {
                    ((ApiConnection) clients.get(msg.obj)).resume();
                    break;
                } else {
                    break;
                }
            case 10:
                // Each key marked by getOrCreateClient is removed here and its client shut down;
                // the set is then emptied so no key is handled twice.
                for (ApiIdentifier removedKey : pendingRemoval) {
                    ApiConnection removedClient = clients.remove(removedKey);
                    if (removedClient != null) {
                        removedClient.shutdown();
                    }
                }
                pendingRemoval.clear();
                break;
            case 11:
                if (clients.containsKey(msg.obj)) {
                    ((ApiConnection) clients.get(msg.obj)).release();
                    break;
                } else {
                    break;
                }
            case 12:
                if (clients.containsKey(msg.obj)) {
                    ((ApiConnection) clients.get(msg.obj)).disconnectIfIdle();
                    break;
                } else {
                    break;
                }
            case 14:
                ConnectionCheck check = (ConnectionCheck) msg.obj;
                ApiIdentifier apiKey = check.getApiKey();
                // A missing client completes the task with false rather than leaving it
                // unfinished.
                if (!clients.containsKey(apiKey)) {
                    check.getResultSource().result
                            .setResult(false);
                    break;
                } else {
                    boolean success =
                            ApiConnection.access$1500(clients.get(apiKey), false);
                    check.getResultSource().result
                            .setResult(success);
                    break;
                }
            case 15:
                FeatureRequest featureRequest = (FeatureRequest) msg.obj;
                // Messages 15 and 16 hand the feature request to two different ApiConnection
                // handlers, and both ignore requests whose client is gone.
                if (clients.containsKey(FeatureRequest.apiKeyOf(featureRequest))) {
                    ApiConnection
                            .access$1100(clients.get(FeatureRequest.apiKeyOf(featureRequest)),
                                    (FeatureRequest) msg.obj);
                    break;
                } else {
                    break;
                }
            case 16:
                FeatureRequest featureRequest1 = (FeatureRequest) msg.obj;
                if (clients.containsKey(FeatureRequest.apiKeyOf(featureRequest1))) {
                    ApiConnection
                            .access$1300(clients.get(FeatureRequest.apiKeyOf(featureRequest1)),
                                    (FeatureRequest) msg.obj);
                    break;
                } else {
                    break;
                }
            case 17:
                flushPendingBatch();
                break;
            case 18:
                BatchItemRequest batchRequest = (BatchItemRequest) msg.obj;
                // Delay 0 skips buffering: the item goes out alone in a one-item batch, without
                // the isConnectionAllowed check that flushPendingBatch applies.
                if (batchRequest.delayMillis == 0L) {
                    Batch statusResponse =
                            new Batch(batchRequest.batchId,
                                    Arrays.asList(batchRequest.item));
                    getBatchSender().send(statusResponse);
                    break;
                } else {
                    if (pendingBatch != null) {
                        List<BatchItem> bufferedBatch = pendingBatch.items;
                        // A change of batch id or a full buffer cancels the pending flush timer
                        // and sends the old batch now, and the new item then starts a fresh batch
                        // below. For example, with maxBatchSize 3 and 3 items already buffered
                        // under the same id, those 3 are flushed and a new batch holds this item.
                        if (pendingBatch.id != batchRequest.batchId
                                || (bufferedBatch != null
                                    && bufferedBatch.size() >= batchRequest.maxBatchSize)) {
                            handler.removeMessages(17);
                            flushPendingBatch();
                        } else {
                            // Appended items reuse the timer set when the batch started, so the
                            // batch flushes after the first item's delay, not the latest one's.
                            Batch batch = pendingBatch;
                            if (batch.items == null) {
                                batch.items = new ArrayList<>();
                            }
                            batch.items.add(batchRequest.item);
                        }
                    }
                    // Runs when there was no batch or one was just flushed, and schedules message
                    // 17 after this item's delay.
                    if (pendingBatch == null) {
                        List<BatchItem> providedBatch = new ArrayList<>();
                        providedBatch.add(batchRequest.item);
                        pendingBatch =
                                new Batch(batchRequest.batchId,
                                        providedBatch);
                        Handler handler = this.handler;
                        handler.sendMessageDelayed(handler.obtainMessage(17),
                                batchRequest.delayMillis);
                    }
                    break;
                }
            case 19:
                paused = false;
                break;
            default:
                // Unknown codes return false so that Handler falls back to its own handleMessage.
                int arg = msg.what;
                return false;
        }
        return true;
    }

    @ResultIgnorabilityUnspecified
    private final ApiConnection getOrCreateClient(ApiInstance api) {
        ApiIdentifier apiKey = api.getApiKey();
        ApiConnection client = clients.get(apiKey);
        if (client == null) {
            client = new ApiConnection(this, api);
            clients.put(apiKey, client);
        }
        if (client.requiresSignIn()) {
            pendingRemoval.add(apiKey);
        }
        client.connect();
        return client;
    }

    /**
     * Allowed only when not paused, when the remote config is absent or enabled, and when the
     * cached availability for the constant passed is -1 or 0.
     */
    final boolean isConnectionAllowed() {
        if (!paused) {
            RemoteConfig rootTelemetryConfig =
                    RemoteConfigHolder.getInstance().config;
            if (rootTelemetryConfig == null || rootTelemetryConfig.enabled) {
                int availability =
                        availabilityChecker.getAvailability(context, 203400000);
                if (availability == -1 || availability == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    
    /**
     * getAndIncrement returns the current value and then advances it, so ids run 1, 2, 3 across
     * threads without repeats.
     */
    public final int nextRequestId() {
        return requestIdGenerator.getAndIncrement();
    }

    
    @ResultIgnorabilityUnspecified
    final boolean tryResolveError(ConnectionOutcome connectionResult, int errorCode) {
        return apiAvailability.tryResolve(context, connectionResult,
                errorCode);
    }

    
    /**
     * Builds a Status from the outcome, with a message that names the API descriptor and includes
     * the outcome.
     */
    static Status createUnavailableStatus(ApiIdentifier apiKey,
            ConnectionOutcome connectionResult) {
        String apiName = apiKey.descriptor.name;
        return new Status(connectionResult, "API: " + apiName
                + " is not available on this device. Connection failed with: " + connectionResult);
    }

    // Always pauses, whatever flag is passed
    static void setPaused(ConnectionManager manager, boolean paused) {
        manager.paused = true;
    }

    /**
     * Static accessors let other classes in the package reach private state; the set and map
     * returned are the live fields themselves, not copies.
     */
    static Set getRequestedScopes(
            ConnectionManager connectionManager) {
        return connectionManager.requestedScopes;
    }

    static Map getClients(
            ConnectionManager connectionManager) {
        return connectionManager.clients;
    }

    static Object getLock() {
        return LOCK;
    }

    static AvailabilityCache getAvailabilityChecker(
            ConnectionManager connectionManager) {
        return connectionManager.availabilityChecker;
    }

    static ClientTracker getClientSettings(
            ConnectionManager connectionManager) {
        return connectionManager.clientSettings;
    }

    static Status getSignInRequiredStatus() {
        return SIGN_IN_REQUIRED_STATUS;
    }

    static AvailabilityHelper getApiAvailability(
            ConnectionManager connectionManager) {
        return connectionManager.apiAvailability;
    }

    static Handler getHandler(ConnectionManager connectionManager) {
        return connectionManager.handler;
    }

    static Context getContext(ConnectionManager connectionManager) {
        return connectionManager.context;
    }

    static long getReconnectDelay(ConnectionManager connectionManager) {
        return connectionManager.reconnectDelayMillis;
    }

    static boolean isAutoConnectAllowed(ConnectionManager connectionManager) {
        return connectionManager.autoConnectAllowed;
    }
}
