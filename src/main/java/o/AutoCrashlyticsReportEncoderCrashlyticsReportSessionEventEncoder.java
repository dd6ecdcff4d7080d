/*
 * Front-end for analytics events, user properties, consent and trigger URIs: public entry points
 * normalize arguments and hand work to the task queue, and worker-side methods validate, enrich
 * and pass the result to the analytics engine. Events flow through logEventImpl, which checks
 * measurement state and safelists, validates names, adds screen, engagement and rollout data,
 * handles session expiry and finally sends one event per bundle to the engine and to registered
 * listeners. Consent updates are merged under consentLock in applyConsent, numbered by
 * actionCounter and later applied by setStorageConsent, which compares that number with
 * lastConsentTime to drop stale updates. Trigger URIs are fetched with a bounded wait, queued by
 * their stored value and registered one at a time under the registeringTrigger flag. Methods that
 * begin with checkThread are meant for the worker, and callers run them inline only when
 * getTaskQueue().onActivityResized() reports that thread.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder extends writeUserData {
    /**
     * logEventImpl iterates this set while listeners may be added or removed elsewhere; a
     * copy-on-write set lets that iteration run without a ConcurrentModificationException.
     */
    private final Set<AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionSignalEncoder> eventListeners = new CopyOnWriteArraySet();
    /**
     * Guards analyticsConsent so that applyConsent reads the current consent, merges with it and
     * replaces it as one step.
     */
    private final Object consentLock = new Object();
    private getCurrentTimeMillis deferredDeepLinkRetry;
    /**
     * Created lazily by getPendingTriggerUris; always go through that method, because the field
     * stays null until the first call.
     */
    private PriorityQueue<getFilename> pendingTriggerUris;
    private AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionExceptionEncoder eventHandler;
    final getManufacturer dispatcher;
    private getCurrentTimeMillis tcfRetryTimer;
    private boolean tagManagerInitStarted;
    private getInstallationUuid activityLifecycleCallback;
    private SharedPreferences.OnSharedPreferenceChangeListener tcfPrefChangeListener;
    /**
     * True while one trigger URI registration is in flight; registerTriggerUris starts nothing new
     * until it is cleared again.
     */
    private boolean registeringTrigger = false;
    /**
     * Set by getConsentErrorCode when a failure message mentions "Background", and cleared at the
     * start of each registerTriggerUris call.
     */
    boolean deferTriggerRegistration;
    private int consentPriority = 1;
    /**
     * Stays true until initializeScion runs; recordAppLaunch uses it to take its first-launch path
     * only once, and resetAnalyticsData sets it back to true when measurement is off.
     */
    private boolean firstLaunchPending = true;
    private final AnalyticsEventLogger eventValidatorHelper = new getSdkVersion(this);
    /**
     * Cleared by applyConsent whenever an accepted consent differs from the previous one.
     */
    private final AtomicReference<String> appInstanceId = new AtomicReference();
    /**
     * The merged consent currently in force; only replaced inside consentLock in applyConsent.
     */
    private AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder analyticsConsent = AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.ICustomTabsCallback;
    /**
     * Number of the last storage consent that setStorageConsent applied; starting at -1 lets the
     * first number from actionCounter, 0, pass the staleness check.
     */
    long lastConsentTime = -1;
    /**
     * Hands out increasing numbers to accepted consent updates in acceptance order, starting at 0.
     */
    private final AtomicLong actionCounter = new AtomicLong(0);
    /**
     * Created lazily by scheduleSessionTimer and reused by later calls.
     */
    getCurrentTimeMillis sessionTimer;

    /**
     * Maps a failure to code 1, 2 or 3. A null message gives 2. IllegalStateException, a message
     * containing "garbage collected" or a class simply named ServiceUnavailableException gives 1.
     * A SecurityException whose message does not end with READ_DEVICE_CONFIG gives 3. Anything
     * else gives 2. Example: IllegalStateException("Background start not allowed") returns 1 and
     * sets deferTriggerRegistration to true.
     */
    static int getConsentErrorCode(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder, Throwable error) {
        String message = error.getMessage();
        // Reset first so a true value left from an earlier failure is not kept when this failure
        // is classified.
        encoder.deferTriggerRegistration = false;
        if (message != null) {
            if (!(error instanceof IllegalStateException) && !message.contains("garbage collected") && !error.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                if (error instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    return 3;
                }
            } else {
                // Only the code-1 branch can set the defer flag; codes 2 and 3 leave it false.
                if (message.contains("Background")) {
                    encoder.deferTriggerRegistration = true;
                }

                return 1;
            }
        }

        return 2;
    }

    /**
     * Builds the queue on first use, ordered by each URI's ICustomTabsCallback value through
     * Long.compare. poll therefore returns the smallest value first: with values 9 and 5 queued, 5
     * is registered first.
     */
    final PriorityQueue<getFilename> getPendingTriggerUris() {
        if (this.pendingTriggerUris == null) {
            appIdentifier.ICustomTabsCallback();
            this.pendingTriggerUris = appIdentifier.onActivityResized(Comparator.comparing((getFilename triggerUri) -> {
                return triggerUri.ICustomTabsCallback;
            }, Long::compare));
        }

        return this.pendingTriggerUris;
    }

    /**
     * Runs on the worker and returns the engine's access100() result.
     */
    public final populateThreadsList getServiceState() {
        this.checkThread();
        return this.getAnalyticsEngine().access100();
    }

    /**
     * Skipped when isDebuggerAttached.onActivityResized() is true and the cancelAll flag is set.
     * Otherwise it compares the new and previous consent for analytics and ad storage with two
     * checks, and tells the consent logger if either check reports true.
     */
    static void applyConsentIfChanged(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder, AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder consent, AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder previousConsent) {
        if (!isDebuggerAttached.onActivityResized() || !encoder.getConfig().extraCallbackWithResult(addDelayedShutdownHook.cancelAll)) {
            boolean analyticsChanged = consent.extraCallbackWithResult(previousConsent, AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.extraCallbackWithResult.ANALYTICS_STORAGE, AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.extraCallbackWithResult.AD_STORAGE);
            boolean adChanged = consent.ICustomTabsCallback(previousConsent, AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.extraCallbackWithResult.ANALYTICS_STORAGE, AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.extraCallbackWithResult.AD_STORAGE);
            if (analyticsChanged || adChanged) {
                encoder.getConsentLogger().isEngagementSignalsApiAvailable();
            }

        }
    }

    /**
     * Worker-side application of an accepted consent. consentId is the number applyConsent took
     * from actionCounter, so tasks that run out of order can still be told apart. Example: if
     * lastConsentTime is 4 and a task with id 3 runs later, it is dropped when the precedence
     * check on the stored and proposed sources agrees.
     */
    static void setStorageConsent(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder, AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder consent, long consentId, boolean analyticsGranted, boolean resetInstanceId) {
        encoder.checkThread();
        encoder.assertInitialized();
        AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder storedConsent = encoder.getRolloutsState().access000();
        // A consent update older than the last applied one is dropped unless it has higher precedence
        if (consentId <= encoder.lastConsentTime && AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.extraCallback(storedConsent.onActivityResized(), consent.onActivityResized())) {
            encoder.getLogger().ICustomTabsCallbackStub().ICustomTabsCallback("Dropped out-of-date consent setting, proposed settings", consent);
            return;
        }

        // The stored state decides whether the proposal is accepted; a rejected one only logs its
        // source.
        if (encoder.getRolloutsState().onActivityLayout(consent)) {
            encoder.getLogger().ICustomTabsCallback_Parcel().ICustomTabsCallback("Setting storage consent(FE)", consent);
            // Recorded only after acceptance, so a rejected update never moves the staleness mark.
            encoder.lastConsentTime = consentId;
            // The engine is told through one of two calls, chosen by its access200() result.
            if (encoder.getAnalyticsEngine().access200()) {
                encoder.getAnalyticsEngine().onActivityResized(analyticsGranted);
            } else {
                encoder.getAnalyticsEngine().ICustomTabsCallback(analyticsGranted);
            }

            // An empty reference is passed when the caller asked for the instance id to be reset.
            if (resetInstanceId) {
                encoder.getAnalyticsEngine().onActivityResized(new AtomicReference<String>());
            }
        } else {
            encoder.getLogger().ICustomTabsCallbackStub().ICustomTabsCallback("Lower precedence consent source ignored, proposed source", consent.onActivityResized());
        }
    }

    /**
     * Creates the timer on first use and schedules it with the delay converted from seconds to
     * milliseconds: 30 seconds becomes 30000.
     */
    static void scheduleSessionTimer(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder, int seconds) {
        if (encoder.sessionTimer == null) {
            encoder.sessionTimer = new AutoCrashlyticsReportEncoderCrashlyticsReportSessionUserEncoder(encoder, encoder.access100);
        }

        encoder.sessionTimer.extraCallbackWithResult(seconds * 1000);
    }

    protected AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder(QueueFileLogStoreLogBytes service) {
        super(service);
        // The dispatcher is built from the same service object that the superclass receives.
        this.dispatcher = new getManufacturer(service);
    }

    /**
     * Runs only when the send flag is on. After onTransact and mayLaunchUrl, readTypedObject is
     * called unless IEngagementSignalsCallback() is true and the interface value is below 242600.
     */
    public final void refreshAnalytics() {
        this.checkThread();
        this.assertInitialized();
        if (this.getConfig().extraCallbackWithResult(addDelayedShutdownHook.send)) {
            getImportance engine = this.getAnalyticsEngine();
            engine.onTransact();
            engine.mayLaunchUrl();
            if (!engine.IEngagementSignalsCallback() || engine.getInterfaceDescriptor().onMessageChannelReady() >= 242600) {
                this.getAnalyticsEngine().readTypedObject();
            }

        }
    }

    /**
     * Runs only when access100.onRelationshipValidationResult() is true. It can queue the deferred
     * deep link fetch, starts the engine, clears firstLaunchPending and reports an OS version
     * change.
     */
    public final void initializeScion() {
        this.checkThread();
        this.assertInitialized();
        if (this.access100.onRelationshipValidationResult()) {
            Boolean deepLinkEnabled = this.getConfig().ICustomTabsCallback("google_analytics_deferred_deep_link_enabled");
            // A missing config value (null) is treated the same as false.
            if (deepLinkEnabled != null && deepLinkEnabled) {
                this.getLogger().onActivityResized().extraCallback("Deferred Deep Link feature enabled.");
                this.getTaskQueue().onActivityLayout(this::fetchDeferredDeepLink);
            }

            this.getAnalyticsEngine().ICustomTabsService();
            // Cleared here so recordAppLaunch does not take its first-launch path again.
            this.firstLaunchPending = false;
            String previousOsVersion = this.getRolloutsState().writeTypedObject();
            // An empty stored release means there is nothing to compare; otherwise a differing
            // release logs "_ou" with the old value under "_po", e.g. stored "13" and current "14"
            // gives _po="13".
            if (!TextUtils.isEmpty(previousOsVersion)) {
                this.getEventNameFormatterHelper().mayLaunchUrl();
                if (!previousOsVersion.equals(Build.VERSION.RELEASE)) {
                    Bundle params = new Bundle();
                    params.putString("_po", previousOsVersion);
                    this.logInternalEvent("auto", "_ou", params);
                }
            }

        }
    }

    /**
     * Runs only when both gates pass. It blocks its caller while the worker asks the engine for
     * URIs, so it refuses to run on the worker itself, where it would wait on its own queue, and
     * on the main thread.
     */
    final void fetchTriggerUris() {
        if (openSession.ICustomTabsCallback() && this.getConfig().extraCallbackWithResult(addDelayedShutdownHook.areNotificationsEnabled)) {
            if (this.getTaskQueue().onActivityResized()) {
                this.getLogger().ICustomTabsCallback().extraCallback("Cannot get trigger URIs from analytics worker thread");
            } else if (populateFrameData.extraCallback()) {
                this.getLogger().ICustomTabsCallback().extraCallback("Cannot get trigger URIs from main thread");
            } else {
                this.assertInitialized();
                this.getLogger().ICustomTabsCallback_Parcel().extraCallback("Getting trigger URIs (FE)");
                AtomicReference reference = new AtomicReference();
                // Waits at most 5000 ms; the worker fills the reference, passing the stored bundle
                // or an empty one when none is stored.
                this.getTaskQueue().onActivityResized(reference, 5000L, "get trigger URIs", () -> {
                    Bundle storedBundle = this.getRolloutsState().onNavigationEvent.getBundle();
                    this.getAnalyticsEngine().getTriggerUris(reference, storedBundle == null ? new Bundle() : storedBundle);
                });
                List triggerUris = (List) reference.get();
                // A null result means the worker did not fill the reference within the wait.
                if (triggerUris == null) {
                    this.getLogger().ICustomTabsCallback().extraCallback("Timed out waiting for get trigger URIs");
                } else {
                    // Filtering and queuing happen on the worker, so pendingTriggerUris is only
                    // touched from that thread.
                    this.getTaskQueue().onActivityLayout(() -> {
                        this.checkThread();
                        // Below SDK 30 the fetched URIs are discarded without being queued.
                        if (Build.VERSION.SDK_INT >= 30) {
                            SparseArray<Long> timestamps = this.getRolloutsState().getTriggerUriTimestamps();
                            // Only queue trigger URIs that are newer than the ones already registered
                            for (getFilename triggerUri : (List<getFilename>) triggerUris) {
                                // Example: if key 7 has a stored value of 100, a URI with key 7
                                // and value 120 is queued, one with value 100 is skipped, and any
                                // key with no stored value is queued.
                                if (!timestamps.contains(triggerUri.onActivityResized) || timestamps.get(triggerUri.onActivityResized) < triggerUri.ICustomTabsCallback) {
                                    this.getPendingTriggerUris().add(triggerUri);
                                }
                            }

                            // Starts registering the head of the queue once all new URIs are in
                            // it.
                            this.registerTriggerUris();
                        }

                    });
                }
            }
        }
    }

    /**
     * Skips fetching once the retrieved flag is set. Otherwise the stored attempt count is raised
     * before each try; when the count read was already 5 or more, the flag is set for good
     * instead. Counts 0 through 4 each lead to a try, so at most five tries are made.
     */
    public final void fetchDeferredDeepLink() {
        this.checkThread();
        if (this.getRolloutsState().ICustomTabsCallbackStub.extraCallbackWithResult()) {
            this.getLogger().onActivityResized().extraCallback("Deferred Deep Link already retrieved. Not fetching again.");
        } else {
            long attempts = this.getRolloutsState().asInterface.onActivityResized();
            this.getRolloutsState().asInterface.ICustomTabsCallback(1L + attempts);
            if (attempts >= 5L) {
                this.getLogger().access100().extraCallback("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                this.getRolloutsState().ICustomTabsCallbackStub.extraCallback(true);
            } else {
                // The retry task is created once and scheduled with no delay on every try.
                if (this.deferredDeepLinkRetry == null) {
                    this.deferredDeepLinkRetry = new getNdkPayload(this, access100);
                }

                this.deferredDeepLinkRetry.extraCallbackWithResult(0L);
            }
        }
    }

    /**
     * Reads the TCF values from shared preferences and acts only when the stored state reports
     * them as changed. It then applies the derived consent with source -30 and logs "_tcf" with
     * the "_tcfd" summary, in that order.
     */
    public final void handleTcfUpdate() {
        this.checkThread();
        this.getLogger().onActivityResized().extraCallback("Handle tcf update.");
        setFilename tcfData = setFilename.fromPreferences(this.getRolloutsState().getSharedPrefs());
        this.getLogger().ICustomTabsCallback_Parcel().ICustomTabsCallback("Tcf preferences read", tcfData);
        if (this.getRolloutsState().onActivityResized(tcfData)) {
            Bundle consentBundle = tcfData.toConsentBundle();
            this.getLogger().ICustomTabsCallback_Parcel().ICustomTabsCallback("Consent generated from Tcf", consentBundle);
            // An identity comparison: only the exact Bundle.EMPTY instance skips the consent step.
            if (consentBundle != Bundle.EMPTY) {
                this.setConsentFromBundle(consentBundle, -30, this.getClock().ICustomTabsCallback());
            }

            Bundle params = new Bundle();
            params.putString("_tcfd", tcfData.onActivityLayout());
            this.logInternalEvent("auto", "_tcf", params);
        }
    }

    /**
     * Public entry with trusted input, default parameters applied and the current clock time.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        this.logEventInternal(origin, name, params, true, true, this.getClock().ICustomTabsCallback());
    }

    /**
     * Fills a null origin with "app" and a null bundle with a new one. "screen_view" goes to the
     * screen tracker, not the queue. filterParams is true when defaults are off, no event handler
     * is set, or the handler check on the name passes; e.g. with defaults on, a handler set and
     * the check failing, it is false.
     */
    public final void logEventInternal(String origin, String name, Bundle params, boolean trusted, boolean applyDefaults, long timestamp) {
        if (origin == null) {
            origin = "app";
        }

        Bundle eventParams;
        if (params == null) {
            eventParams = new Bundle();
        } else {
            eventParams = params;
        }

        if (Objects.equals(name, "screen_view")) {
            this.getScreenTracker().logScreenView(eventParams, timestamp);
        } else {
            this.enqueueEvent(origin, name, timestamp, eventParams, applyDefaults, !applyDefaults || this.eventHandler == null || setDevelopmentPlatformVersion.onActivityLayout(name), trusted, null);
        }
    }

    /**
     * Queues with defaults off, filtering on and trusted input, and carries appId through to the
     * engine.
     */
    public final void logEventWithOrigin(String origin, String name, Bundle params, String appId) {
        this.checkInitialized();
        this.enqueueEvent(origin, name, this.getClock().ICustomTabsCallback(), params, false, true, true, appId);
    }

    /**
     * Worker-only shortcut that stamps the event with the current clock time.
     */
    final void logInternalEvent(String origin, String name, Bundle params) {
        this.checkThread();
        this.logEventAtTime(origin, name, this.getClock().ICustomTabsCallback(), params);
    }

    /**
     * Calls logEventImpl directly instead of queueing, so it must already be on the worker.
     */
    final void logEventAtTime(String origin, String name, long timestamp, Bundle params) {
        this.checkThread();
        this.logEventImpl(origin, name, timestamp, params, true, this.eventHandler == null || setDevelopmentPlatformVersion.onActivityLayout(name), true, null);
    }

    /**
     * Worker-side event pipeline. Events stop early when measurement is disabled, when they are
     * missing from a non-null safelist, when an untrusted name fails validation, when a handler
     * takes them, or when a "_ssr" event repeats the stored rollouts. Otherwise one event per
     * bundle goes to the engine and, except for origin "am", to every listener.
     */
    protected final void logEventImpl(String origin, String name, long timestamp, Bundle params, boolean applyDefaults, boolean filterParams, boolean trusted, String appId) {
        setStartIconScaleType.onActivityLayout(origin);
        setStartIconScaleType.extraCallback(params);
        this.checkThread();
        this.assertInitialized();
        if (!this.access100.onActivityResized()) {
            this.getLogger().onActivityResized().extraCallback("Event not sent since app measurement is disabled");
        } else {
            List<String> safelistedEvents = this.getConsentLogger().newSessionWithExtras();
            // A null safelist allows every name; a non-null one drops names it does not contain.
            if (safelistedEvents != null && !safelistedEvents.contains(name)) {
                this.getLogger().onActivityResized().extraCallback("Dropping non-safelisted event. event name, origin", name, origin);
            } else {
                // Tag Manager is initialized reflectively once, if it is on the classpath
                if (!this.tagManagerInitStarted) {
                    // Set before the attempt, so a missing class or a failed initialize() is not
                    // retried on later events.
                    this.tagManagerInitStarted = true;

                    try {
                        Class<?> tagManagerClass;
                        // When access100.onNavigationEvent() is false, the class is loaded and
                        // initialized through the context's class loader; otherwise the default
                        // loader is used.
                        if (!this.access100.onNavigationEvent()) {
                            tagManagerClass = Class.forName("com.google.android.gms.tagmanager.TagManagerService", true, this.getContext().getClassLoader());
                        } else {
                            tagManagerClass = Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                        }

                        try {
                            tagManagerClass.getDeclaredMethod("initialize", Context.class).invoke(null, this.getContext());
                        } catch (Exception initError) {
                            this.getLogger().access100().ICustomTabsCallback("Failed to invoke Tag Manager's initialize() method", initError);
                        }
                    } catch (ClassNotFoundException notFound) {
                        this.getLogger().ICustomTabsCallbackStub().extraCallback("Tag Manager is not found and thus will not be used");
                    }
                }

                // A campaign event that carries "gclid" also stores that value as the "_lgclid"
                // user property.
                if ("_cmp".equals(name) && params.containsKey("gclid")) {
                    this.storeUserProperty("auto", "_lgclid", params.getString("gclid"), this.getClock().ICustomTabsCallback());
                }

                // Stored default parameters are merged only when defaults apply and the name check
                // passes.
                if (applyDefaults && setDevelopmentPlatformVersion.ICustomTabsCallback(name)) {
                    this.getEventValidatorHelper().addDefaultParameters(params, this.getRolloutsState().getInterfaceDescriptor.getBundle());
                }

                // Untrusted names other than "_iap" are checked; a failure gives code 13 or 2 and
                // records an "_ev" error holding the name returned by extraCallback(name, 40,
                // true) and the original length (0 for a null name), then stops. Example: a
                // 45-character name that fails only the check given 40 gives code 2 with length
                // 45.
                if (!trusted && !"_iap".equals(name)) {
                    setDevelopmentPlatformVersion validator = this.access100.mayLaunchUrl();
                    int errorCode = 0;
                    if (validator.onActivityResized("event", name)) {
                        if (!validator.ICustomTabsCallback("event", AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder.extraCallback, AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder.onActivityResized, name)) {
                            errorCode = 13;
                        } else if (!validator.onActivityLayout("event", 40, name)) {
                            errorCode = 2;
                        }
                    } else {
                        errorCode = 2;
                    }

                    if (errorCode != 0) {
                        this.getLogger().extraCallbackWithResult().ICustomTabsCallback("Invalid public event name. Event will not be logged (FE)", this.getEventFormatter().extraCallback(name));
                        this.access100.mayLaunchUrl();
                        String truncatedName = setDevelopmentPlatformVersion.extraCallback(name, 40, true);
                        int nameLength = name != null ? name.length() : 0;
                        this.access100.mayLaunchUrl();
                        setDevelopmentPlatformVersion.onActivityLayout(this.eventValidatorHelper, errorCode, "_ev", truncatedName, nameLength);
                        return;
                    }
                }

                setSdkVersion currentScreen = this.getScreenTracker().onActivityLayout(false);
                // When the event brings no "_sc" of its own, the current screen's flag is set
                // before its parameters are added.
                if (currentScreen != null && !params.containsKey("_sc")) {
                    currentScreen.onActivityLayout = true;
                }

                setDevelopmentPlatformVersion.addScreenParameters(currentScreen, params, applyDefaults && !trusted);
                // Events from origin "am" skip both the handler and the listeners.
                boolean fromMeasurement = "am".equals(origin);
                boolean reservedName = setDevelopmentPlatformVersion.onActivityLayout(name);
                // With a handler set, eligible events go to it with their raw parameters and go no
                // further here; the engine path below is taken only otherwise.
                if (applyDefaults && this.eventHandler != null && !reservedName && !fromMeasurement) {
                    this.getLogger().onActivityResized().extraCallback("Passing event to registered event handler (FE)", this.getEventFormatter().extraCallback(name), this.getEventFormatter().formatBundle(params));
                    setStartIconScaleType.extraCallback(this.eventHandler);
                    this.eventHandler.interceptEvent(origin, name, params, timestamp);
                } else if (this.access100.onRelationshipValidationResult()) {
                    // Second name check, applied to trusted events too; a non-zero code records an
                    // "_ev" error tied to appId and drops the event.
                    int nameError = this.getEventValidatorHelper().onRelationshipValidationResult(name);
                    if (nameError != 0) {
                        this.getLogger().extraCallbackWithResult().ICustomTabsCallback("Invalid event name. Event will not be logged (FE)", this.getEventFormatter().extraCallback(name));
                        this.getEventValidatorHelper();
                        String truncatedName = setDevelopmentPlatformVersion.extraCallback(name, 40, true);
                        int nameLength = name != null ? name.length() : 0;
                        this.access100.mayLaunchUrl();
                        setDevelopmentPlatformVersion.onActivityLayout(this.eventValidatorHelper, appId, nameError, "_ev", truncatedName, nameLength);
                    } else {
                        // The internal keys "_o", "_sn", "_sc" and "_si" are passed to
                        // sanitizeParameters along with the event's own parameters.
                        List internalParams = FirebaseCommonRegistrar.onActivityLayout(new String[]{"_o", "_sn", "_sc", "_si"});
                        Bundle eventParams = this.getEventValidatorHelper().sanitizeParameters(appId, name, params, internalParams, trusted);
                        setStartIconScaleType.extraCallback(eventParams);
                        // For "_ae" with an active screen, the time since the last mark is added
                        // and the mark moves to now. Example: mark 1000 and now 4000 adds 3000; if
                        // the clock went back, nothing is added but the mark still moves.
                        if (this.getScreenTracker().onActivityLayout(false) != null && "_ae".equals(name)) {
                            setFiles engagement = this.getTcfListenerHelper().extraCallbackWithResult;
                            long now = engagement.extraCallbackWithResult.onMinimized().extraCallback();
                            long elapsed = now - engagement.ICustomTabsCallback;
                            engagement.ICustomTabsCallback = now;
                            if (elapsed > 0L) {
                                this.getEventValidatorHelper().addEngagementTime(eventParams, elapsed);
                            }
                        }

                        // A "_ssr" event not from "auto" normalizes "_ffr" (null when the check
                        // passes, trimmed otherwise). If it equals the stored value the event is
                        // dropped, e.g. stored "a,b" and " a,b "; otherwise the new value is
                        // stored.
                        if (!"auto".equals(origin) && "_ssr".equals(name)) {
                            AutoCrashlyticsReportEncoderCrashlyticsReportFilesPayloadEncoder payloadEncoder = this.getEventValidatorHelper();
                            String rollouts = eventParams.getString("_ffr");
                            if (lambdagetComponents2.onActivityResized(rollouts)) {
                                rollouts = null;
                            } else if (rollouts != null) {
                                rollouts = rollouts.trim();
                            }

                            if (Objects.equals(rollouts, payloadEncoder.asBinder().onTransact.onActivityLayout())) {
                                payloadEncoder.onWarmupCompleted().onActivityResized().extraCallback("Not logging duplicate session_start_with_rollout event");
                                return;
                            }

                            payloadEncoder.asBinder().onTransact.extraCallbackWithResult(rollouts);
                        } else if ("_ae".equals(name)) {
                            String rollouts = this.getEventValidatorHelper().asBinder().onTransact.onActivityLayout();
                            if (!TextUtils.isEmpty(rollouts)) {
                                eventParams.putString("_ffr", rollouts);
                            }
                        }

                        // Only one bundle is added here, so the loop below runs once and uses the
                        // original name; "_ep" would name any later bundle.
                        ArrayList eventBundles = new ArrayList();
                        eventBundles.add(eventParams);
                        // The config flag picks which component decides whether session expiry is
                        // checked.
                        boolean checkSessionExpiry = this.getConfig().extraCallbackWithResult(addDelayedShutdownHook.getSmallIconBitmap) ? this.getTcfListenerHelper().writeTypedObject() : this.getRolloutsState().asBinder.extraCallbackWithResult();
                        // When the stored value is positive, the state reports the session expired
                        // at this timestamp and the check allows it, the session number, ID and
                        // engagement properties are cleared and a second stored value is set to 0.
                        if (this.getRolloutsState().onUnminimized.onActivityResized() > 0L && this.getRolloutsState().onActivityResized(timestamp) && checkSessionExpiry) {
                            this.getLogger().ICustomTabsCallback_Parcel().extraCallback("Current session is expired, remove the session number, ID, and engagement time");
                            this.storeUserProperty("auto", "_sid", null, this.getClock().ICustomTabsCallback());
                            this.storeUserProperty("auto", "_sno", null, this.getClock().ICustomTabsCallback());
                            this.storeUserProperty("auto", "_se", null, this.getClock().ICustomTabsCallback());
                            this.getRolloutsState().onWarmupCompleted.ICustomTabsCallback(0L);
                        }

                        // Only a long value of exactly 1 counts; Bundle.getLong returns the
                        // default 0 for a missing key or a value of another type.
                        if (eventParams.getLong("extend_session", 0L) == 1L) {
                            this.getLogger().ICustomTabsCallback_Parcel().extraCallback("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
                            this.access100.newSession().ICustomTabsCallback.extraCallback(timestamp, true);
                        }

                        // Keys are copied into a sorted list first, so the bundle can be written
                        // to during the loop and the conversions happen in a fixed order.
                        ArrayList paramNames = new ArrayList(eventParams.keySet());
                        Collections.sort(paramNames);
                        int paramCount = paramNames.size();

                        for (int i = 0; i < paramCount; ++i) {
                            String paramName = (String) paramNames.get(i);
                            if (paramName != null) {
                                this.getEventValidatorHelper();
                                // Values that toBundleArray can turn into a Bundle array are
                                // replaced by that array; others stay as they are.
                                Bundle[] bundles = setDevelopmentPlatformVersion.toBundleArray(eventParams.get(paramName));
                                if (bundles != null) {
                                    eventParams.putParcelableArray(paramName, bundles);
                                }
                            }
                        }

                        for (int i = 0; i < eventBundles.size(); ++i) {
                            Bundle eventBundle = (Bundle) eventBundles.get(i);
                            String eventName;
                            if (i != 0) {
                                eventName = "_ep";
                            } else {
                                eventName = name;
                            }

                            // The origin is added before filtering, so filterParameters sees the
                            // "_o" key too.
                            eventBundle.putString("_o", origin);
                            if (filterParams) {
                                eventBundle = this.getEventValidatorHelper().filterParameters(eventBundle, null);
                            }

                            // The engine receives the event bundle itself, while each listener
                            // gets its own shallow copy, so a listener that adds or removes keys
                            // does not change what the engine got.
                            waitForAutomaticDataCollectionEnabled event = new waitForAutomaticDataCollectionEnabled(eventName, new grantDataCollectionPermission(eventBundle), origin, timestamp);
                            this.getAnalyticsEngine().ICustomTabsCallback(event, appId);
                            if (!fromMeasurement) {
                                for (AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionSignalEncoder listener : this.eventListeners) {
                                    listener.onEvent(origin, name, new Bundle(eventBundle), timestamp);
                                }
                            }
                        }

                        // After an "_ae" event with an active screen, the helper is called with
                        // the clock's extraCallback() time.
                        if (this.getScreenTracker().onActivityLayout(false) != null && "_ae".equals(name)) {
                            this.getTcfListenerHelper().onActivityLayout(true, true, this.getClock().extraCallback());
                        }

                    }
                }
            }
        }
    }

    /**
     * Registers at most one URI per call: it returns while a registration is in flight or the
     * queue is empty, polls the smallest value and calls the manager from readTypedObject() with
     * the parsed URI.
     */
    final void registerTriggerUris() {
        this.checkThread();
        this.deferTriggerRegistration = false;
        if (!this.getPendingTriggerUris().isEmpty() && !this.registeringTrigger) {
            getFilename triggerUri = this.getPendingTriggerUris().poll();
            if (triggerUri != null) {
                setExecutorFactory measurementManager = this.getEventValidatorHelper().readTypedObject();
                if (measurementManager != null) {
                    this.registeringTrigger = true;
                    this.getLogger().ICustomTabsCallback_Parcel().ICustomTabsCallback("Registering trigger URI", triggerUri.onActivityLayout);
                    HeartBeatController registration = measurementManager.getHeartBeat(Uri.parse(triggerUri.onActivityLayout));
                    // A null registration puts the URI back and clears the busy flag so a later
                    // call can try again.
                    if (registration == null) {
                        this.registeringTrigger = false;
                        this.getPendingTriggerUris().add(triggerUri);
                    } else {
                        // Unless the cancelNotification flag is on, the URI's value is stored
                        // under its key before the outcome is known, so fetchTriggerUris will not
                        // queue it again at that value.
                        boolean skipTimestamps = this.getConfig().extraCallbackWithResult(addDelayedShutdownHook.cancelNotification);
                        if (!skipTimestamps) {
                            SparseArray<Long> timestamps = this.getRolloutsState().getTriggerUriTimestamps();
                            timestamps.put(triggerUri.onActivityResized, triggerUri.ICustomTabsCallback);
                            this.getRolloutsState().setTriggerUriTimestamps(timestamps);
                        }

                        AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventRolloutsStateEncoder callbackExecutor = new AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventRolloutsStateEncoder(this);
                        // registeringTrigger stays true from here until it is cleared elsewhere,
                        // for example through setRegisteringTrigger.
                        HeartBeatConsumerComponent.onActivityLayout(registration, new getBuildVersion(this, triggerUri), callbackExecutor);
                    }
                }
            }
        }
    }

    /**
     * Creates the listener and the retry timer once, then registers the listener on every call.
     * Only changes to "IABTCF_TCString" act, by scheduling the timer with a 500 ms delay. The
     * listener is kept in a field because SharedPreferences does not hold a strong reference to
     * registered listeners.
     */
    public final void registerTcfListener() {
        this.checkThread();
        this.getLogger().onActivityResized().extraCallback("Register tcfPrefChangeListener.");
        if (this.tcfPrefChangeListener == null) {
            this.tcfRetryTimer = new getGmpAppId(this, access100);
            this.tcfPrefChangeListener = (preferences, key) -> {
                if ("IABTCF_TCString".equals(key)) {
                    this.getLogger().ICustomTabsCallback_Parcel().extraCallback("IABTCF_TCString change picked up in listener.");
                    setStartIconScaleType.extraCallback(this.tcfRetryTimer).extraCallbackWithResult(500L);
                }
            };
        }

        this.getRolloutsState().getSharedPrefs().registerOnSharedPreferenceChangeListener(this.tcfPrefChangeListener);
    }

    /**
     * Worker-side reset: clears session tracking, notifies the consent logger, records the reset
     * time, clears stored rollouts, counters and cached bundles, optionally resets the engine, and
     * sets firstLaunchPending to true only when measurement is off, so enabling measurement later
     * records a launch.
     */
    final void resetAnalyticsData(long timestamp, boolean resetEngine) {
        this.checkThread();
        this.assertInitialized();
        this.getLogger().onActivityResized().extraCallback("Resetting analytics data (FE)");
        setValue sessionTracker = this.getTcfListenerHelper();
        sessionTracker.onTransact();
        sessionTracker.extraCallbackWithResult.extraCallbackWithResult();
        this.getConsentLogger().isEngagementSignalsApiAvailable();
        boolean measurementEnabled = access100.onActivityResized();
        readRolloutsState state = this.getRolloutsState();
        state.resetTimestamp.ICustomTabsCallback(timestamp);
        if (!TextUtils.isEmpty(state.asBinder().onTransact.onActivityLayout())) {
            state.onTransact.extraCallbackWithResult(null);
        }

        state.onUnminimized.ICustomTabsCallback(0L);
        state.onWarmupCompleted.ICustomTabsCallback(0L);
        // The stored flag is set to the inverse of the measurement state unless the state's
        // onNavigationEvent().writeTypedObject() check is true.
        if (!state.onNavigationEvent().writeTypedObject()) {
            state.onActivityLayout(!measurementEnabled);
        }

        state.ICustomTabsCallbackStubProxy.extraCallbackWithResult(null);
        state.ICustomTabsCallback_Parcel.ICustomTabsCallback(0L);
        state.getInterfaceDescriptor.setBundle(null);
        if (resetEngine) {
            this.getAnalyticsEngine().requestPostMessageChannel();
        }

        this.getTcfListenerHelper().ICustomTabsCallback.onActivityResized();
        this.firstLaunchPending = !measurementEnabled;
    }

    @Override
    protected final boolean access000() {
        return false;
    }

    /**
     * Passes params through copyBundle and queues a runnable that carries every argument to the
     * worker.
     */
    private final void enqueueEvent(String origin, String name, long timestamp, Bundle params, boolean applyDefaults, boolean filterParams, boolean trusted, String appId) {
        Bundle paramsCopy = setDevelopmentPlatformVersion.copyBundle(params);
        this.getTaskQueue().onActivityLayout(new AutoValue_CrashlyticsReport(this, origin, name, timestamp, paramsCopy, applyDefaults, filterParams, trusted, appId));
    }

    /**
     * Queues a user property write; value may be null, which setUserPropertyInternal passes when
     * no value was given.
     */
    private final void queueDisplayEvent(String origin, String name, long timestamp, Object value) {
        this.getTaskQueue().onActivityLayout(new getDisplayVersion(this, origin, name, value, timestamp));
    }

    /**
     * Acts only when the application context is an Application. The callback is created once;
     * registering first unregisters it, so repeated calls leave one registration. Passing false
     * only ensures the callback exists.
     */
    public final void registerLifecycleCallbacks(boolean register) {
        if (this.getContext().getApplicationContext() instanceof Application) {
            Application application = (Application) this.getContext().getApplicationContext();
            if (this.activityLifecycleCallback == null) {
                this.activityLifecycleCallback = new getInstallationUuid(this);
            }

            if (register) {
                application.unregisterActivityLifecycleCallbacks(this.activityLifecycleCallback);
                application.registerActivityLifecycleCallbacks(this.activityLifecycleCallback);
                this.getLogger().ICustomTabsCallback_Parcel().extraCallback("Registered activity lifecycle callback");
            }

        }
    }

    final void setAppInstanceId(String id) {
        this.appInstanceId.set(id);
    }

    /**
     * Invalid values are logged but the bundle is still used. One bundle can yield three results:
     * a consent passed to applyConsent, an arbiter passed to runConsentTask, and an
     * allow_personalized_ads user property. Each is applied only when present.
     */
    private final void setConsentFromBundle(Bundle consentBundle, int source, long timestamp) {
        this.assertInitialized();
        String invalidValue = AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.findInvalidConsentValue(consentBundle);
        if (invalidValue != null) {
            this.getLogger().access000().ICustomTabsCallback("Ignoring invalid consent setting", invalidValue);
            this.getLogger().access000().extraCallback("Valid consent values are 'granted', 'denied'");
        }

        boolean onWorkerThread = this.getTaskQueue().onActivityResized();
        AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder consent = AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.fromBundle(consentBundle, source);
        if (consent.onRelationshipValidationResult()) {
            this.applyConsent(consent, timestamp, onWorkerThread);
        }

        DataCollectionArbiter arbiter = DataCollectionArbiter.OQ_(consentBundle, source);
        if (arbiter.onMessageChannelReady()) {
            this.runConsentTask(arbiter, onWorkerThread);
        }

        Boolean allowPersonalizedAds = DataCollectionArbiter.OR_(consentBundle);
        if (allowPersonalizedAds != null) {
            // -30 marks consent derived from the TCF preferences
            String consentOrigin = source == -30 ? "tcf" : "app";
            // With the flag on and already on the worker, the property is stored directly;
            // otherwise it goes through the validating path, which queues the write.
            if (this.getConfig().extraCallbackWithResult(addDelayedShutdownHook.ITrustedWebActivityServiceDefault) && onWorkerThread) {
                this.storeUserProperty(consentOrigin, "allow_personalized_ads", allowPersonalizedAds.toString(), timestamp);
            } else {
                this.setUserPropertyInternal(consentOrigin, "allow_personalized_ads", allowPersonalizedAds.toString(), false, timestamp);
            }

        }
    }

    /**
     * Runs the task inline on the worker, or queues it when called from another thread.
     */
    final void runConsentTask(DataCollectionArbiter arbiter, boolean onWorkerThread) {
        Runnable task = new getSession(this, arbiter);
        if (onWorkerThread) {
            this.checkThread();
            task.run();
        } else {
            this.getTaskQueue().onActivityLayout(task);
        }

    }

    /**
     * Measurement is enabled when the consent passes both checks or the engine's check is true.
     * Nothing happens when that matches the current state. On a change the state is updated and
     * setMeasurementEnabled runs, except when enabling while the stored value is explicitly false.
     * Example: enabling with a stored null applies it; with a stored false it does not.
     */
    final void updateMeasurementState(AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder consent) {
        this.checkThread();
        boolean enabled;
        if ((!consent.onNavigationEvent() || !consent.onMinimized()) && !this.getAnalyticsEngine().ICustomTabsServiceDefault()) {
            enabled = false;
        } else {
            enabled = true;
        }

        if (enabled != access100.extraCallbackWithResult()) {
            access100.ICustomTabsCallback(enabled);
            Boolean storedEnabled = this.getRolloutsState().ICustomTabsService();
            if (!enabled || storedEnabled == null || storedEnabled) {
                this.setMeasurementEnabled(enabled, false);
            }

        }
    }

    /**
     * Records the value, and persists it as well when persist is true. A launch is recorded when
     * access100 now reports enabled or the value is explicitly false; a null value with
     * measurement off does nothing more.
     */
    private final void setMeasurementEnabled(Boolean enabled, boolean persist) {
        this.checkThread();
        this.assertInitialized();
        this.getLogger().onActivityResized().ICustomTabsCallback("Setting app measurement enabled (FE)", enabled);
        this.getRolloutsState().extraCallbackWithResult(enabled);
        if (persist) {
            this.getRolloutsState().extraCallback(enabled);
        }

        if (access100.extraCallbackWithResult() || enabled != null && !enabled) {
            this.recordAppLaunch();
        }

    }

    /**
     * Empty consents are ignored unless their source is -10. The precedence check, change
     * detection and merge happen under consentLock; logging and task dispatch happen after it is
     * released. Only accepted consents get a number from actionCounter.
     */
    public final void applyConsent(AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder consent, long timestamp, boolean onWorkerThread) {
        this.assertInitialized();
        int source = consent.onActivityResized();
        if (source != -10 && consent.ICustomTabsCallback() == AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder.UNINITIALIZED && consent.onActivityLayout() == AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationOrganizationEncoder.UNINITIALIZED) {
            this.getLogger().access000().extraCallback("Ignoring empty consent settings");
        } else {
            AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder previousConsent;
            boolean accepted;
            boolean changed;
            boolean analyticsGranted;
            synchronized (this.consentLock) {
                previousConsent = this.analyticsConsent;
                accepted = false;
                if (AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder.extraCallback(source, previousConsent.onActivityResized())) {
                    changed = consent.extraCallback(this.analyticsConsent);
                    // True only when the new consent grants what the previous one did not.
                    if (consent.onNavigationEvent() && !this.analyticsConsent.onNavigationEvent()) {
                        analyticsGranted = true;
                    } else {
                        analyticsGranted = false;
                    }

                    // The stored consent becomes the merged result, and the task receives that
                    // merged value, not the raw proposal.
                    consent = consent.ICustomTabsCallback(this.analyticsConsent);
                    this.analyticsConsent = consent;
                    accepted = true;
                } else {
                    changed = false;
                    analyticsGranted = false;
                }
            }

            if (!accepted) {
                this.getLogger().ICustomTabsCallbackStub().ICustomTabsCallback("Ignoring lower-priority consent settings, proposed settings", consent);
            } else {
                long consentId = this.actionCounter.getAndIncrement();
                // A changed consent clears the app instance id and is dispatched through the
                // queue's extraCallbackWithResult method.
                if (changed) {
                    this.setAppInstanceId(null);
                    Runnable task = new getPlatform(this, consent, timestamp, consentId, analyticsGranted, previousConsent);
                    if (onWorkerThread) {
                        this.checkThread();
                        task.run();
                    } else {
                        this.getTaskQueue().extraCallbackWithResult(task);
                    }

                } else {
                    Runnable task = new AutoValue_CrashlyticsReportBuilder(this, consent, consentId, analyticsGranted, previousConsent);
                    if (onWorkerThread) {
                        this.checkThread();
                        task.run();
                    } else if (source != 30 && source != -10) {
                        this.getTaskQueue().onActivityLayout(task);
                    } else {
                        this.getTaskQueue().extraCallbackWithResult(task);
                    }

                }
            }
        }
    }

    /**
     * Convenience form that stamps the property with the current clock time.
     */
    public final void setUserProperty(String origin, String name, Object value, boolean trusted) {
        this.setUserPropertyInternal(origin, name, value, trusted, this.getClock().ICustomTabsCallback());
    }

    /**
     * Trusted names use one check; untrusted names get code 15 or 6 from three checks, the last
     * given 24. Errors record "_ev" with the name from extraCallback(name, 24, true) and a length.
     * A non-null value is then validated and normalized; a null normalized value queues nothing,
     * while a null value queues a write with null.
     */
    public final void setUserPropertyInternal(String origin, String name, Object value, boolean trusted, long timestamp) {
        if (origin == null) {
            origin = "app";
        }

        int errorCode;
        if (trusted) {
            errorCode = this.getEventValidatorHelper().onPostMessage(name);
        } else {
            setDevelopmentPlatformVersion validator = this.getEventValidatorHelper();
            if (validator.onActivityResized("user property", name)) {
                if (!validator.onActivityResized("user property", AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder.extraCallback, name)) {
                    errorCode = 15;
                } else if (validator.onActivityLayout("user property", 24, name)) {
                    errorCode = 0;
                } else {
                    errorCode = 6;
                }
            } else {
                errorCode = 6;
            }
        }

        if (errorCode != 0) {
            this.getEventValidatorHelper();
            String truncatedName = setDevelopmentPlatformVersion.extraCallback(name, 24, true);
            int nameLength = name != null ? name.length() : 0;
            this.access100.mayLaunchUrl();
            setDevelopmentPlatformVersion.onActivityLayout(this.eventValidatorHelper, errorCode, "_ev", truncatedName, nameLength);
        } else if (value != null) {
            errorCode = this.getEventValidatorHelper().ICustomTabsCallback(name, value);
            if (errorCode != 0) {
                this.getEventValidatorHelper();
                String truncatedName = setDevelopmentPlatformVersion.extraCallback(name, 24, true);
                int valueLength = 0;
                // Only String and CharSequence values report their length; any other type reports
                // 0.
                if (value instanceof String || value instanceof CharSequence) {
                    valueLength = String.valueOf(value).length();
                }

                this.access100.mayLaunchUrl();
                setDevelopmentPlatformVersion.onActivityLayout(this.eventValidatorHelper, errorCode, "_ev", truncatedName, valueLength);
            } else {
                Object normalizedValue = this.getEventValidatorHelper().extraCallback(name, value);
                if (normalizedValue != null) {
                    this.queueDisplayEvent(origin, name, timestamp, normalizedValue);
                }

            }
        } else {
            this.queueDisplayEvent(origin, name, timestamp, null);
        }
    }

    /**
     * Worker-side write. allow_personalized_ads is inverted into "_npa": "false" in any case gives
     * 1 and stores "true"; any other non-empty string gives 0 and stores "false"; null stores
     * "unset" with a null value; an empty string or non-string keeps the original name. Example:
     * "FALSE" becomes _npa=1.
     */
    final void storeUserProperty(String origin, String name, Object value, long timestamp) {
        setStartIconScaleType.onActivityLayout(origin);
        setStartIconScaleType.onActivityLayout(name);
        this.checkThread();
        this.assertInitialized();
        // allow_personalized_ads is stored inverted as the _npa (non-personalized ads) property
        if ("allow_personalized_ads".equals(name)) {
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                String stringValue = (String) value;
                Long nonPersonalized = "false".equals(stringValue.toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
                this.getRolloutsState().onRelationshipValidationResult.extraCallbackWithResult(nonPersonalized == 1L ? "true" : "false");
                value = nonPersonalized;
                name = "_npa";
            } else if (value == null) {
                this.getRolloutsState().onRelationshipValidationResult.extraCallbackWithResult("unset");
                name = "_npa";
            }

            this.getLogger().ICustomTabsCallback_Parcel().extraCallback("Setting user property(FE)", "non_personalized_ads(_npa)", value);
        }

        // Dropped when measurement is off; otherwise sent to the engine only when
        // access100.onRelationshipValidationResult() is true.
        if (!this.access100.onActivityResized()) {
            this.getLogger().ICustomTabsCallback_Parcel().extraCallback("User property not set since app measurement is disabled");
        } else if (this.access100.onRelationshipValidationResult()) {
            AutoValue_CrashlyticsReport_Session_Application userProperty = new AutoValue_CrashlyticsReport_Session_Application(name, timestamp, value, origin);
            this.getAnalyticsEngine().extraCallbackWithResult(userProperty);
        }
    }

    /**
     * Replays the stored "_npa" state first: "unset" writes null, "true" writes 1, any other value
     * writes 0. Then, with measurement on and a first launch pending, it runs initializeScion,
     * which clears the flag, and queues the launch task; otherwise it warms up the engine.
     */
    private final void recordAppLaunch() {
        this.checkThread();
        String npaValue = this.getRolloutsState().onRelationshipValidationResult.onActivityLayout();
        if (npaValue != null) {
            if ("unset".equals(npaValue)) {
                this.storeUserProperty("app", "_npa", null, this.getClock().ICustomTabsCallback());
            } else {
                long nonPersonalized;
                if ("true".equals(npaValue)) {
                    nonPersonalized = 1L;
                } else {
                    nonPersonalized = 0L;
                }

                long now = this.getClock().ICustomTabsCallback();
                this.storeUserProperty("app", "_npa", Long.valueOf(nonPersonalized), now);
            }
        }

        if (this.access100.onActivityResized() && this.firstLaunchPending) {
            this.getLogger().onActivityResized().extraCallback("Recording app launch after enabling measurement for the first time (FE)");
            this.initializeScion();
            this.getTcfListenerHelper().ICustomTabsCallback.onActivityResized();
            this.getTaskQueue().onActivityLayout(new getAppExitInfo(this));
        } else {
            this.getLogger().onActivityResized().extraCallback("Updating Scion state (FE)");
            this.getAnalyticsEngine().warmup();
        }

    }

    final boolean isDeferringTriggerRegistration() {
        return this.deferTriggerRegistration;
    }

    static getCurrentTimeMillis getDeferredDeepLinkRetry(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder) {
        return encoder.deferredDeepLinkRetry;
    }

    static void setRegisteringTrigger(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder, boolean registering) {
        encoder.registeringTrigger = false;
    }

    static void setConsentPriority(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder, int priority) {
        encoder.consentPriority = priority;
    }

    static int getConsentPriority(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder encoder) {
        return encoder.consentPriority;
    }
}
