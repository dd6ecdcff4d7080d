/*
 * Runs one API client's calls on the hub's handler thread. enqueue runs a call at once when the
 * client is connected, and otherwise queues it and starts connect. Client callbacks are moved onto
 * the handler looper. There, registerAllListeners re-registers the listener holders and drains the
 * queue. handleResult turns failures into failed calls, deferral, or delayed retries, using
 * handler messages keyed by the client key. Calls that need a feature the service lacks create
 * feature requests in featureKeys, which the static retryFeatureRequest and dropFeatureRequest act
 * on later. The queue and flags have no locks, so callers must stay on the handler thread, which
 * most methods check.
 */
package o;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

// Tracks the connection of one API client and the calls queued for it.
public final class ApiConnectionManager implements ManagedClient.ConnectionListener, ConnectionFailureListener {

    /**
     * Calls waiting for a connection or a missing feature, kept in insertion order;
     * drainPendingCalls runs them in that order and failCalls removes the ones it fails.
     */
    final Queue pendingCalls;

    final ApiManager hub;
    final ServiceApi.Client client;
    private final ClientKey clientKey;
    private final SignInHelper clientSettings;
    private final int clientVersion;
    private final CallTracker signInState;
    /**
     * Holds a failure only when no calls were pending to receive it; enqueue replays it through
     * handleResult when it has a resolution, instead of reconnecting.
     */
    private ConnectionStatus lastResult;
    private int actionCount;
    /**
     * Set by startRetryTimer, or by handleResult on error 18, while delayed messages 9 and 11 may
     * be outstanding; it blocks retryFeatureRequest and makes onResume fail all queued calls.
     */
    boolean retryScheduled;

    /**
     * Listener holders by key; each is registered again on every connect, and signOut queues an
     * unregister call for each key.
     */
    private final Map listeners;

    /**
     * One-shot status listeners: notifyListeners reports to each and then clears the set, so a
     * listener hears only the next outcome.
     */
    private final Set listeners1;
    /**
     * Outstanding feature requests, matched by equals through indexOf, contains and remove.
     */
    final List featureKeys;

    public ApiConnectionManager(ApiManager hub, ApiInstance isConvertedFromTable) {
        this.hub = hub;
        this.pendingCalls = new LinkedList();
        this.listeners1 = new HashSet();
        this.listeners = new HashMap();
        this.featureKeys = new ArrayList();
        this.lastResult = null;
        this.actionCount = 0;
        // The client uses the handler's looper and has this manager as its connection listener, so
        // its callbacks reach onConnected and onConnectionSuspended.
        this.client = isConvertedFromTable.buildClient(ApiManager.getHandler(hub).getLooper(), this);
        this.clientKey = isConvertedFromTable.getClientKey();
        this.signInState = new CallTracker();
        this.clientVersion = isConvertedFromTable.getInstanceId();

        SignInHelper endIconTintList;
        // A sign-in helper exists only for clients that require sign-in; connect depends on this
        // through checkNotNull.
        if (this.client.requiresSignIn()) {
            endIconTintList = isConvertedFromTable.createSignInHelper(ApiManager.getContext(hub), ApiManager.getHandler(hub));
        } else {
            endIconTintList = null;
        }

        this.clientSettings = endIconTintList;
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus isConvertedFromCursor) {
        handleResult(isConvertedFromCursor, null);
    }

    public final boolean isConnected() {
        return this.client.requiresSignIn();
    }

    public final void retryIfScheduled() {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        if (this.retryScheduled) {
            connect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Callbacks may arrive on another thread, so the work is reposted onto the handler, where
        // all unlocked state is touched.
        if (Looper.myLooper() == ApiManager.getHandler(this.hub).getLooper()) {
            registerAllListeners();
        } else {
            ApiManager.getHandler(this.hub).post(new ConnectedRunnable(this));
        }
    }

    public final void signOut() {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        failPendingCalls(ApiManager.signedOutStatus);
        this.signInState.reset();

        // The keys are copied to an array first, so the loop does not walk the live key set while
        // enqueue may run calls against this manager.
        Set keys = this.listeners.keySet();
        for (ListenerHandle.Key key : (ListenerHandle.Key[]) keys.toArray(new ListenerHandle.Key[0])) {
            enqueue(new UnregisterListenerCall(key, new CompletionSource()));
        }
        // Status code 4 goes to the one-shot listeners; the client is signed out only if
        // connected, with completion routed through DisconnectCallback.
        notifyListeners(new ConnectionStatus(4));
        if (this.client.isConnected()) {
            this.client.signOut(new DisconnectCallback(this));
        }
    }

    @ResultIgnorabilityUnspecified
    public final boolean isTimedOut() {
        return checkServiceTimeout(true);
    }

    /**
     * Disconnects only when the client is connected, has no listener holders and the tracker
     * reports no pending calls, and returns true only in that case. If calls are pending, the
     * health check is rescheduled only when the flag is true.
     */
    private final boolean checkServiceTimeout(boolean isCheckSuccess) {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        if (this.client.isConnected() && this.listeners.isEmpty()) {
            if (this.signInState.hasPendingCalls()) {
                if (isCheckSuccess) {
                    scheduleHealthCheck();
                }
                return false;
            }
            this.client.disconnect("Timing out service connection.");
            return true;
        }
        return false;
    }

    public final ConnectionStatus getLastResult() {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        return this.lastResult;
    }

    @Override
    public final void onConnectionSuspended(int isConvertedFromCursor) {
        if (Looper.myLooper() == ApiManager.getHandler(this.hub).getLooper()) {
            startRetryTimer(isConvertedFromCursor);
        } else {
            ApiManager.getHandler(this.hub).post(new SuspendedRunnable(this, isConvertedFromCursor));
        }
    }

    /**
     * When connected, a call that tryRunCall finished restarts the health-check timer, and one
     * awaiting a feature stays queued. When disconnected, the call is queued, and a stored result
     * with a resolution is replayed; otherwise a connect starts.
     */
    public final void enqueue(ApiCall isConvertedFromFile) {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        if (this.client.isConnected()) {
            if (tryRunCall(isConvertedFromFile)) {
                scheduleHealthCheck();
                return;
            } else {
                this.pendingCalls.add(isConvertedFromFile);
                return;
            }
        }
        this.pendingCalls.add(isConvertedFromFile);
        if (this.lastResult == null || !this.lastResult.hasResolution()) {
            connect();
        } else {
            handleResult(this.lastResult, null);
        }
    }

    public final void addListener(ConnectionStatusListener isMockHttp) {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        this.listeners1.add(isMockHttp);
    }

    public final void fail(ConnectionStatus isConvertedFromCursor) {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        // The client is disconnected before handleResult, so the failure path starts from a
        // dropped connection.
        this.client.disconnect("onSignInFailed for " + this.client.getClass().getName() + " with " + isConvertedFromCursor);
        handleResult(isConvertedFromCursor, null);
    }

    public final void handleResult(ConnectionStatus isConvertedFromCursor, Exception e) {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        // Stops the sign-in helper and clears the availability cache, so the next connect checks
        // availability again.
        if (this.clientSettings != null) {
            this.clientSettings.stop();
        }
        clearLastResult();
        ApiManager.getAvailabilityCache(this.hub).clear();
        notifyListeners(isConvertedFromCursor);
        // Deferrable clients with any code but 24 defer hub connections and post message 19 after
        // 300000 ms, five minutes.
        if ((this.client instanceof DeferrableClient) && isConvertedFromCursor.getErrorCode() != 24) {
            ApiManager.setConnectionsDeferred(this.hub, true);
            ApiManager.getHandler(this.hub).sendMessageDelayed(ApiManager.getHandler(this.hub).obtainMessage(19), 300000L);
        }
        // Code 4 fails every queued call with the sign-in-required status and skips the retry
        // logic.
        if (isConvertedFromCursor.getErrorCode() == 4) {
            failPendingCalls(ApiManager.getSignInRequiredStatus());
            return;
        }
        if (!this.pendingCalls.isEmpty()) {
            // A given exception fails every queued call with that exception rather than a status.
            if (e != null) {
                Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
                failCalls(null, e, false);
                return;
            }
            // With retry enabled, only calls of type 2 are failed first. The rest stay queued
            // unless neither the resolver nor an error notification took the status. Then code 18
            // or an earlier suspension posts message 9 after 5000 ms, and anything else fails
            // them.
            if (ApiManager.isRetryEnabled(this.hub)) {
                Status failureStatus = ApiManager.createStatus(this.clientKey, isConvertedFromCursor);
                failCalls(failureStatus, null, true);
                if (!this.pendingCalls.isEmpty() && !deliverToListener(isConvertedFromCursor) && !this.hub.showErrorNotification(isConvertedFromCursor, this.clientVersion)) {
                    if (isConvertedFromCursor.getErrorCode() == 18) {
                        this.retryScheduled = true;
                    }
                    if (this.retryScheduled) {
                        ApiManager.getHandler(this.hub).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.hub), 9, this.clientKey), 5000L);
                        return;
                    }
                    Status remainingStatus = ApiManager.createStatus(this.clientKey, isConvertedFromCursor);
                    failPendingCalls(remainingStatus);
                }
                return;
            }
            // With retry disabled, every queued call fails with the status built for this client.
            Status status = ApiManager.createStatus(this.clientKey, isConvertedFromCursor);
            failPendingCalls(status);
        } else {
            // No calls are waiting, so the failure is kept for the next enqueue.
            this.lastResult = isConvertedFromCursor;
        }
    }

    public final void connect() {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        // Returns early while the client is connected or connecting, so repeated calls do not
        // start a second connection.
        if (this.client.isConnected() || this.client.isConnecting()) {
            return;
        }

        try {
            int clientAvailability = ApiManager.getAvailabilityCache(this.hub).getAvailability(
                    ApiManager.getContext(this.hub), this.client);

            // A non-zero availability code becomes the failure status. An IllegalStateException
            // becomes code 10 and is passed along, so queued calls fail with that exception.
            if (clientAvailability != 0) {
                ConnectionStatus result = new ConnectionStatus(clientAvailability, null);
                Log.w("GoogleApiManager",
                        "The service for " + this.client.getClass().getName() + " is not available: " + result.toString());
                handleResult(result, null);
                return;
            }
        } catch (IllegalStateException exception) {
            handleResult(new ConnectionStatus(10), exception);
            return;
        }

        ServiceConnectionCallbacks apiConnection = new ServiceConnectionCallbacks(this.hub, this.client, this.clientKey);

        // The sign-in helper is started with the same callbacks before the client itself connects.
        if (this.client.requiresSignIn()) {
            Checks.checkNotNull(this.clientSettings).start(apiConnection);
        }

        try {
            this.client.connect(apiConnection);

        } catch (SecurityException exception) {
            // A SecurityException from connect is handled like the availability exception: code
            // 10, with the exception attached.
            handleResult(new ConnectionStatus(10), exception);
        }
    }

    public final void clearLastResult() {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        this.lastResult = null;
    }

    public final void onResume() {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        // Only acts while a retry is pending. Availability 18 gives status 21, and any other value
        // gives 22; all queued calls fail and the client disconnects.
        if (this.retryScheduled) {
            cancelScheduledRetries();
            Status status = ApiManager.getApiAvailability(this.hub).checkAvailability(ApiManager.getContext(this.hub)) == 18 ?
                    new Status(21, "Connection timed out waiting for Google Play services update to complete.") :
                    new Status(22, "API failed to connect while resuming due to an unknown error.");

            failPendingCalls(status);
            this.client.disconnect("Timing out connection while resuming.");
        }
    }

    private final void failPendingCalls(Status isConvertedFromCursor) {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));
        failCalls(isConvertedFromCursor, null, false);
    }

    /**
     * Attaches the call to the tracker, then runs it. A DeadObjectException is treated as a
     * suspension with cause 1, followed by a disconnect.
     */
    private final void runCall(ApiCall isConvertedFromFile) {
        isConvertedFromFile.attach(this.signInState, isConnected());
        try {
            isConvertedFromFile.run(this);
        } catch (DeadObjectException exception) {
            onConnectionSuspended(1);
            this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
        }
    }

    final boolean isClientReady() {
        return this.client.isConnected();
    }

    /**
     * Order matters: the stale result is cleared and the one-shot listeners get SUCCESS, then
     * retry timers are cancelled before the holders are registered again. A holder is removed when
     * its features are missing or it throws RemoteException. A DeadObjectException suspends with
     * cause 3, disconnects and stops the loop. The queue is drained afterwards, and the drain
     * stops on its own once disconnected.
     */
    final void registerAllListeners() {
        clearLastResult();

        notifyListeners(ConnectionStatus.SUCCESS);

        cancelScheduledRetries();
        Iterator<ListenerRegistration> iterator = this.listeners.values().iterator();
        while (iterator.hasNext()) {
            ListenerRegistration registrationHolder = iterator.next();

            if (findMissingFeature(registrationHolder.registerMethod.getFeatures()) != null) {
                iterator.remove();
            } else {
                try {
                    registrationHolder.registerMethod.register(this.client, new CompletionSource());
                } catch (DeadObjectException exception) {
                    onConnectionSuspended(3);
                    this.client.disconnect("DeadObjectException thrown while calling register listener method.");
                    break;
                } catch (RemoteException exception) {
                    iterator.remove();
                }
            }
        }
        drainPendingCalls();
        scheduleHealthCheck();
    }

    final void drainPendingCalls() {
        // Iterates a copy, because calls are removed from the live queue inside the loop. A call
        // that tryRunCall leaves unfinished stays queued.
        ArrayList<ApiCall> pendingCalls = new ArrayList(this.pendingCalls);

        int size = pendingCalls.size();
        for (int i = 0; i < size; i++) {
            ApiCall call = pendingCalls.get(i);
            // Stops at the first call after the client has disconnected, for example after a
            // DeadObjectException in runCall.
            if (!this.client.isConnected()) {
                return;
            }
            if (tryRunCall(call)) {
                this.pendingCalls.remove(call);
            }
        }
    }

    private final void cancelScheduledRetries() {
        // Removes messages 11 and 9 for this client key only when a retry is pending, then clears
        // the flag.
        if (this.retryScheduled) {
            ApiManager.getHandler(this.hub).removeMessages(11, this.clientKey);
            ApiManager.getHandler(this.hub).removeMessages(9, this.clientKey);
            this.retryScheduled = false;
        }
    }

    /**
     * Clears the stored result, marks a retry and records the suspension cause and disconnect
     * reason in the tracker. Message 9 is posted after 5 s and message 11 after 120 s, both keyed
     * by the client key so cancelScheduledRetries can remove them. Each holder's suspend callback
     * then runs.
     */
    private final void startRetryTimer(int errorCode) {
        clearLastResult();
        this.retryScheduled = true;

        String clientName = this.client.getDisconnectReason();
        this.signInState.onSuspended(errorCode, clientName);

        ApiManager.getHandler(this.hub).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.hub), 9, this.clientKey), 5000L);
        ApiManager.getHandler(this.hub).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.hub), 11, this.clientKey), 120000L);

        ApiManager.getAvailabilityCache(this.hub).clear();

        Iterator<ListenerRegistration> iterator = this.listeners.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().suspendCallback.run();
        }
    }

    private final void notifyListeners(ConnectionStatus consentResult) {
        for (ConnectionStatusListener listener : (Set<ConnectionStatusListener>) this.listeners1) {
            // The account name is passed only for SUCCESS; every other status gets null.
            String signInAccount = ObjectUtils.areEqual(consentResult, ConnectionStatus.SUCCESS) ? this.client.getAccountName() : null;
            listener.onStatus(this.clientKey, consentResult, signInAccount);
        }

        this.listeners1.clear();
    }

    /**
     * Returns true when the call is finished, whether run or failed, and false when it must stay
     * queued. Calls that are not feature calls, and feature calls whose features are all present,
     * run at once.
     */
    private final boolean tryRunCall(ApiCall isConvertedFromFile) {
        if (!(isConvertedFromFile instanceof FeatureApiCall)) {
            runCall(isConvertedFromFile);
            return true;
        }

        FeatureApiCall call = (FeatureApiCall) isConvertedFromFile;
        ApiFeature featureNotPresent = findMissingFeature(call.getRequiredFeatures(this));

        if (featureNotPresent == null) {
            runCall(isConvertedFromFile);
            return true;
        }

        Log.w("GoogleApiManager", this.client.getClass().getName() +
                " could not execute call because it requires feature (" +
                featureNotPresent.getName() + ", " +
                featureNotPresent.getVersion() + ").");

        // A repeated request for the same feature only restarts its 5-second message 15, and the
        // 120-second message 16 keeps its original deadline. A new request posts both messages and
        // reports resolution code 2 to the resolver, or else to an error notification.
        if (ApiManager.isRetryEnabled(this.hub) && call.canRequestFeatures(this)) {
            FeatureRequest request = new FeatureRequest(this.clientKey, featureNotPresent, null);

            int existingRequestIndex = this.featureKeys.indexOf(request);

            if (existingRequestIndex >= 0) {
                FeatureRequest existingRequest = (FeatureRequest) this.featureKeys.get(existingRequestIndex);
                ApiManager.getHandler(this.hub).removeMessages(15, existingRequest);
                ApiManager.getHandler(this.hub).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.hub), 15, existingRequest), 5000L);
            } else {
                this.featureKeys.add(request);
                ApiManager.getHandler(this.hub).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.hub), 15, request), 5000L);
                ApiManager.getHandler(this.hub).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.hub), 16, request), 120000L);

                ConnectionStatus resolution = new ConnectionStatus(2, null);
                if (!deliverToListener(resolution)) {
                    this.hub.showErrorNotification(resolution, this.clientVersion);
                }
            }
            return false;
        }

        // When retry is disabled or the call cannot request features, it fails at once with
        // MissingFeatureException.
        call.failWithException(new MissingFeatureException(featureNotPresent));
        return true;
    }

    private final boolean deliverToListener(ConnectionStatus errorResolution) {
        // Under the hub's global lock, hands the status to the resolver only if one exists and it
        // has this client key registered.
        synchronized (ApiManager.getLock()) {
            if (ApiManager.getResolver(this.hub) != null && ApiManager.getResolverKeys(this.hub).contains(this.clientKey)) {
                ApiManager.getResolver(this.hub).resolve(errorResolution, this.clientVersion);
                return true;
            }
            return false;
        }
    }

    /**
     * A null or empty requirement returns null, and a null available list counts as empty. Returns
     * the first required feature that is absent or older; for example, available version 3 against
     * required version 4 returns the required feature.
     */
    private final ApiFeature findMissingFeature(ApiFeature[] requiredFeatures) {
        if (requiredFeatures != null && requiredFeatures.length != 0) {
            ApiFeature[] availableFeatures = this.client.getAvailableFeatures();

            if (availableFeatures == null) {
                availableFeatures = new ApiFeature[0];
            }

            Map<String, Long> availableFeaturesMap = new ArrayBackedMap(availableFeatures.length);

            for (ApiFeature availableFeature : availableFeatures) {
                availableFeaturesMap.put(availableFeature.getName(), availableFeature.getVersion());
            }

            for (ApiFeature requiredFeature : requiredFeatures) {
                Long version = availableFeaturesMap.get(requiredFeature.getName());
                if (version == null || version < requiredFeature.getVersion()) {
                    return requiredFeature;
                }
            }
        }
        return null;
    }

    private final void scheduleHealthCheck() {
        // Removes this key's pending message 12 before posting a new one, so this path keeps at
        // most one health check per client.
        ApiManager.getHandler(this.hub).removeMessages(12, this.clientKey);
        ApiManager.getHandler(this.hub).sendMessageDelayed(ApiManager.getHandler(this.hub).obtainMessage(12, this.clientKey), ApiManager.getHealthCheckDelay(this.hub));
    }

    private final void failCalls(Status isConvertedFromCursor, Exception result, boolean cancelNonApiActivity) {
        Checks.checkHandlerThread(ApiManager.getHandler(this.hub));

        // Exactly one of status and exception must be non-null, or IllegalArgumentException is
        // thrown. When cancelNonApiActivity is true, only calls of type 2 are failed and the
        // others stay queued.
        if ((isConvertedFromCursor != null) == (result != null)) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }

        Iterator<ApiCall> iterator = this.pendingCalls.iterator();

        while (iterator.hasNext()) {
            ApiCall callToFail = iterator.next();
            if (cancelNonApiActivity && callToFail.type != 2) {
                continue;
            }

            if (isConvertedFromCursor != null) {
                callToFail.failWithStatus(isConvertedFromCursor);
            } else {
                callToFail.failWithException(result);
            }

            iterator.remove();
        }
    }

    public final Map getListenerHolders() {
        return this.listeners;
    }

    public final ServiceApi.Client getClient() {
        return this.client;
    }

    final int getActionCount() {
        return this.actionCount;
    }

    public final int getClientVersion() {
        return this.clientVersion;
    }

    final void incrementActionCount() {
        this.actionCount++;
    }

    static void retryFeatureRequest(ApiConnectionManager apiConnection, FeatureRequest request) {
        // Acts only while the request is still tracked and no suspension retry is pending. A
        // disconnected client reconnects, and the drain then happens in registerAllListeners.
        if (apiConnection.featureKeys.contains(request) && !apiConnection.retryScheduled) {
            if (!apiConnection.client.isConnected()) {
                apiConnection.connect();
                return;
            }
            apiConnection.drainPendingCalls();
        }
    }

    // Drops the request and fails every pending call that needs its feature.
    static void dropFeatureRequest(ApiConnectionManager apiConnection, FeatureRequest request) {
        // Both timers for the request are cancelled. Matching calls are collected first and
        // removed afterwards, so the queue is not changed while it is being iterated.
        if (apiConnection.featureKeys.remove(request)) {
            ApiManager.getHandler(apiConnection.hub).removeMessages(15, request);
            ApiManager.getHandler(apiConnection.hub).removeMessages(16, request);
            ApiFeature feature = FeatureRequest.getFeature(request);
            ArrayList<ApiCall> callsToFail = new ArrayList<>(apiConnection.pendingCalls.size());
            for (ApiCall call : (Queue<ApiCall>) apiConnection.pendingCalls) {
                if (call instanceof FeatureApiCall) {
                    ApiFeature[] requiredFeatures = ((FeatureApiCall) call).getRequiredFeatures(apiConnection);
                    if (requiredFeatures != null && ArrayHelper.contains(requiredFeatures, feature)) {
                        callsToFail.add(call);
                    }
                }
            }
            int size = callsToFail.size();
            for (int i = 0; i < size; i++) {
                ApiCall call = callsToFail.get(i);
                apiConnection.pendingCalls.remove(call);
                call.failWithException(new MissingFeatureException(feature));
            }
        }
    }

    static boolean timeoutIfIdle(ApiConnectionManager apiConnection, boolean unusedFlag) {
        // Passes false, so a busy tracker does not reschedule the health check.
        return apiConnection.checkServiceTimeout(false);
    }

    static boolean isRetryScheduled(ApiConnectionManager apiConnection) {
        return apiConnection.retryScheduled;
    }

    static void startRetryTimer(ApiConnectionManager apiConnection, int errorCode) {
        apiConnection.startRetryTimer(errorCode);
    }

    static void failAllPending(ApiConnectionManager apiConnection, Status status) {
        apiConnection.failPendingCalls(status);
    }

    static ClientKey getClientKey(ApiConnectionManager apiConnection) {
        return apiConnection.clientKey;
    }

    static ServiceApi.Client getClient(ApiConnectionManager apiConnection) {
        return apiConnection.client;
    }
}
