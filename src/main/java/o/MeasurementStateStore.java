/*
 * Keeps the measurement component's persisted state in a preferences file opened in onInitialize.
 * It exposes that state through preference wrapper fields bound to this store and through keyed
 * getters and setters. Most accessors call checkThread and read through getPrefsDirect, so
 * onInitialize must have run before they are used. Writes use apply(), which updates memory at
 * once and writes to disk later. Separately, it caches the advertising id in memory until a
 * refresh deadline and lazily opens a second file named after the package.
 */
package o;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

final class MeasurementStateStore extends ManagedComponent {
    static final Pair<String, Long> EMPTY_AD_INFO = new Pair<>("", 0L);
    public final BooleanPreference allowRemoteDynamite = new BooleanPreference(this, "allow_remote_dynamite", false);
    /**
     * Cached advertising id, paired with limitAdTracking and reused until nextAdvertisingIdFetch;
     * it holds an empty string after a null or failed lookup.
     */
    private String advertisingId;
    /**
     * Guards only the lazy creation of cachedPrefs in getSharedPrefs.
     */
    private Object prefsLock = new Object();
    public final LongPreference sessionTimeout = new LongPreference(this, "session_timeout", 1800000);
    /**
     * Set in onInitialize to the stored has_been_opened flag before that flag is written, so it is
     * false only when the flag was absent from the file.
     */
    public boolean hasBeenOpened;
    public final LongPreference lastPauseTime = new LongPreference(this, "last_pause_time", 0);
    public final LongPreference sessionId = new LongPreference(this, "session_id", 0);
    public final StringPreference nonPersonalizedAds = new StringPreference(this, "non_personalized_ads", null);
    public final BundlePreference triggerUriTimestamps = new BundlePreference(this, "last_received_uri_timestamps_by_source", null);
    public final BooleanPreference startNewSession = new BooleanPreference(this, "start_new_session", true);
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time", 0);
    public final LongPreference appInstallTime = new LongPreference(this, "app_install_time", 0);
    public final StringPreference appInstanceId = new StringPreference(this, "app_instance_id", null);
    public final StringPreference firebaseFeatureRollouts = new StringPreference(this, "firebase_feature_rollouts", null);
    public final StringPreference deferredAttributionCache = new StringPreference(this, "deferred_attribution_cache", null);
    public final LongPreference deferredAttributionCacheTimestamp = new LongPreference(this, "deferred_attribution_cache_timestamp", 0);
    public final BundlePreference defaultEventParameters = new BundlePreference(this, "default_event_parameters", null);
    public LongPreference deepLinkRetrievalAttempts = new LongPreference(this, "deep_link_retrieval_attempts", 0);
    public BooleanPreference deepLinkRetrievalComplete = new BooleanPreference(this, "deep_link_retrieval_complete", false);
    public BooleanPreference appBackgrounded = new BooleanPreference(this, "app_backgrounded", false);
    private boolean limitAdTracking;
    public HealthMonitor healthMonitor;
    private long nextAdvertisingIdFetch;
    /**
     * Assigned only in onInitialize; getPrefsDirect refuses to return it while it is still null.
     */
    private SharedPreferences measurementPrefs;
    private SharedPreferences cachedPrefs;

    /**
     * Uses double-checked creation: the unlocked check skips the lock once the file is open, and
     * the second check inside the lock stops two threads from both opening and logging it.
     */
    protected final SharedPreferences getSharedPrefs() {
        checkThread();
        checkInitialized();
        if (this.cachedPrefs == null) {
            synchronized (this.prefsLock) {
                if (this.cachedPrefs == null) {
                    // For package p the file is named p_preferences, which is separate from the
                    // measurement file.
                    String name = getContext().getPackageName() + "_preferences";
                    getLogger().debug().logValue("Default prefs file", name);
                    this.cachedPrefs = getContext().getSharedPreferences(name, 0);
                }
            }
        }
        return this.cachedPrefs;
    }

    /**
     * Precondition: onInitialize must have run, because measurementPrefs is assigned nowhere else.
     */
    protected final SharedPreferences getPrefsDirect() {
        checkThread();
        checkInitialized();
        Checks.notNull(this.measurementPrefs);
        return this.measurementPrefs;
    }

    final void clearPrefs() {
        checkThread();
        // measurement_enabled is read before the clear and written back afterwards, so this one
        // setting survives the reset; if it was absent, it stays absent.
        Boolean measurementEnabled = getMeasurementEnabled();
        Editor edit = getPrefsDirect().edit();
        edit.clear();
        edit.apply();
        if (measurementEnabled != null) {
            setMeasurementEnabled(measurementEnabled);
        }
    }

    /**
     * Skips the thread and initialization checks that most accessors make, and returns false
     * instead of failing before onInitialize.
     */
    final boolean hasDeferredAnalyticsCollection() {
        return this.measurementPrefs != null && this.measurementPrefs.contains("deferred_analytics_collection");
    }

    final void setDeferredAnalyticsCollection(boolean enabled) {
        checkThread();
        getLogger().debug().logValue("App measurement setting deferred collection", Boolean.valueOf(enabled));
        Editor edit = getPrefsDirect().edit();
        edit.putBoolean("deferred_analytics_collection", enabled);
        edit.apply();
    }

    final Pair<String, Boolean> fetchAdvertisingId(String appId) {
        checkThread();
        // Without ad storage consent the cache is neither read nor refreshed, and an empty id with
        // false is returned.
        if (!getConsentSettings().isGranted(ConsentSettings.Type.AD_STORAGE)) {
            return new Pair("", Boolean.valueOf(false));
        }
        long now = getClock().now();
        // The cached id is reused until the refresh deadline has passed.
        if (this.advertisingId != null && now < this.nextAdvertisingIdFetch) {
            return new Pair(this.advertisingId, Boolean.valueOf(this.limitAdTracking));
        }
        // The deadline moves before the lookup, so a failed lookup also waits a full interval;
        // with now at 1000 and an interval of 500, the next lookup happens at 1500 or later.
        this.nextAdvertisingIdFetch = now + getConfig().getAdIdRefreshInterval(appId);
        // The skip flag is set only around this lookup, and the catch below keeps a thrown
        // exception from skipping the reset that follows.
        AdIdClient.setShouldSkipGmsCoreVersionCheck(true);
        try {
            AdIdClient.Info advertisingIdInfo = AdIdClient.getAdvertisingIdInfo(getContext());
            // Cleared first, so a null id from the client leaves an empty string instead of the
            // previous id.
            this.advertisingId = "";
            String id = advertisingIdInfo.getId();
            if (id != null) {
                this.advertisingId = id;
            }
            this.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            getLogger().warn().logValue("Unable to get advertising id", e);
            // limitAdTracking keeps its earlier value here, and the empty id is served from the
            // cache until the deadline because the cache check tests for null, not for emptiness.
            this.advertisingId = "";
        }
        AdIdClient.setShouldSkipGmsCoreVersionCheck(false);
        return new Pair(this.advertisingId, Boolean.valueOf(this.limitAdTracking));
    }

    /**
     * Rebuilds the map from two index-aligned arrays in one bundle; a missing bundle, a missing
     * array or unequal lengths all give an empty map. For example, sources [3, 7] with timestamps
     * [100, 200] give 3 mapped to 100 and 7 mapped to 200, and a repeated source keeps its later
     * timestamp because put overwrites.
     */
    final SparseArray<Long> getTriggerUriTimestamps() {
        Bundle bundle = this.triggerUriTimestamps.getBundle();
        if (bundle == null) {
            return new SparseArray();
        }
        int[] intArray = bundle.getIntArray("uriSources");
        long[] longArray = bundle.getLongArray("uriTimestamps");
        if (intArray == null || longArray == null) {
            return new SparseArray();
        }
        if (intArray.length != longArray.length) {
            getLogger().error().log("Trigger URI source and timestamp array lengths do not match");
            return new SparseArray();
        }
        SparseArray<Long> sparseArray = new SparseArray();
        int i = 0;
        while (i < intArray.length) {
            sparseArray.put(intArray[i], Long.valueOf(longArray[i]));
            i++;
        }
        return sparseArray;
    }

    /**
     * Inverse of getTriggerUriTimestamps: it splits the map into key and value arrays aligned by
     * index, in the SparseArray's ascending key order, while null removes the stored bundle.
     */
    final void setTriggerUriTimestamps(SparseArray<Long> sparseArray) {
        if (sparseArray == null) {
            this.triggerUriTimestamps.setBundle(null);
            return;
        }
        int[] iArr = new int[sparseArray.size()];
        long[] jArr = new long[sparseArray.size()];
        for (int i = 0; i < sparseArray.size(); i++) {
            iArr[i] = sparseArray.keyAt(i);
            jArr[i] = sparseArray.valueAt(i).longValue();
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", iArr);
        bundle.putLongArray("uriTimestamps", jArr);
        this.triggerUriTimestamps.setBundle(bundle);
    }

    final DataCollectionArbiter getDmaConsentArbiter() {
        checkThread();
        return DataCollectionArbiter.fromString(getPrefsDirect().getString("dma_consent_settings", null));
    }

    /**
     * Stores the new settings only when ConsentSettings.shouldReplace prefers them over the stored
     * ones; the result tells whether a write was queued.
     */
    final boolean updateDmaConsent(DataCollectionArbiter arbiter) {
        checkThread();
        DataCollectionArbiter dmaConsentArbiter = getDmaConsentArbiter();
        if (!ConsentSettings.shouldReplace(arbiter.getSettings(), dmaConsentArbiter.getSettings())) {
            return false;
        }
        Editor edit = getPrefsDirect().edit();
        edit.putString("dma_consent_settings", arbiter.encode());
        edit.apply();
        return true;
    }

    final ConsentSettings getConsentSettings() {
        checkThread();
        // When nothing is stored, parsing falls back to the default string G1 and the source 100.
        return ConsentSettings.parse(getPrefsDirect().getString("consent_settings", "G1"), getPrefsDirect().getInt("consent_source", 100));
    }

    /**
     * Writes the settings and their source together, but only when isConsentSourceMatch allows the
     * new source against the stored one; otherwise nothing changes and false is returned.
     */
    final boolean updateConsentSettings(ConsentSettings consentSettings) {
        checkThread();
        int i = consentSettings.getSource();
        if (!isConsentSourceMatch(i)) {
            return false;
        }
        Editor edit = getPrefsDirect().edit();
        edit.putString("consent_settings", consentSettings.serialize());
        edit.putInt("consent_source", i);
        edit.apply();
        return true;
    }

    final boolean isConsentSourceMatch(int candidate) {
        // The stored source reads as 100 when none has been saved yet.
        return ConsentSettings.isSourceAllowed(candidate, getPrefsDirect().getInt("consent_source", 100));
    }

    @Override
    protected final boolean handlesInitialization() {
        return true;
    }

    /**
     * Three-state read: null means the key was never written, which differs from a stored false.
     */
    final Boolean getUseService() {
        checkThread();
        if (getPrefsDirect().contains("use_service")) {
            return Boolean.valueOf(getPrefsDirect().getBoolean("use_service", false));
        }
        return null;
    }

    final void setUseService(boolean value) {
        checkThread();
        Editor edit = getPrefsDirect().edit();
        edit.putBoolean("use_service", value);
        edit.apply();
    }

    /**
     * True when the argument exceeds lastPauseTime by more than sessionTimeout. For example, with
     * a timeout of 1800000 and a last pause at 1000000, the argument 2900000 gives 1100000, which
     * is greater than 1000000, so the session has expired; 2800000 has not, because the comparison
     * is strict.
     */
    final boolean isSessionExpired(long elapsedType) {
        return elapsedType - this.sessionTimeout.get() > this.lastPauseTime.get();
    }

    final Boolean getMeasurementEnabledFromApi() {
        checkThread();
        // Same three-state pattern as getUseService; the true fallback in getBoolean is never
        // used, because contains is checked first.
        if (getPrefsDirect().contains("measurement_enabled_from_api")) {
            return Boolean.valueOf(getPrefsDirect().getBoolean("measurement_enabled_from_api", true));
        }
        return null;
    }

    /**
     * Null removes the key, which returns the getter to its unset null state.
     */
    final void setMeasurementEnabledFromApi(Boolean enabled) {
        checkThread();
        Editor edit = getPrefsDirect().edit();
        if (enabled != null) {
            edit.putBoolean("measurement_enabled_from_api", enabled.booleanValue());
        } else {
            edit.remove("measurement_enabled_from_api");
        }
        edit.apply();
    }

    final Boolean getMeasurementEnabled() {
        checkThread();
        // The contains check makes null mean unset, so the true fallback passed to getBoolean is
        // never returned.
        if (getPrefsDirect().contains("measurement_enabled")) {
            return Boolean.valueOf(getPrefsDirect().getBoolean("measurement_enabled", true));
        }
        return null;
    }

    /**
     * clearPrefs calls this to restore the value it read before wiping the file.
     */
    final void setMeasurementEnabled(Boolean enabled) {
        checkThread();
        Editor edit = getPrefsDirect().edit();
        if (enabled != null) {
            edit.putBoolean("measurement_enabled", enabled.booleanValue());
        } else {
            edit.remove("measurement_enabled");
        }
        edit.apply();
    }

    /**
     * Writes the parameter string only when it differs from the stored one, and returns true
     * exactly when a write was queued.
     */
    protected final boolean updateTcfParam(TcfState appState) {
        checkThread();
        String string = getPrefsDirect().getString("stored_tcf_param", "");
        String param = appState.toParamString();
        if (param.equals(string)) {
            return false;
        }
        Editor edit = getPrefsDirect().edit();
        edit.putString("stored_tcf_param", param);
        edit.apply();
        return true;
    }

    /**
     * Returns the version recorded before this call, or null the first time. If the current
     * release is non-empty and differs, it is stored, so the next call returns it.
     */
    protected final String getPreviousOsVersion() {
        checkThread();
        String string = getPrefsDirect().getString("previous_os_version", null);
        getDeviceInfo().ensureReady();
        String str = VERSION.RELEASE;
        if (!TextUtils.isEmpty(str) && !str.equals(string)) {
            Editor edit = getPrefsDirect().edit();
            edit.putString("previous_os_version", str);
            edit.apply();
        }
        return string;
    }

    final String getAdmobAppId() {
        checkThread();
        return getPrefsDirect().getString("admob_app_id", null);
    }

    final void setAdmobAppId(String str) {
        checkThread();
        Editor edit = getPrefsDirect().edit();
        edit.putString("admob_app_id", str);
        edit.apply();
    }

    final String getGmpAppId() {
        checkThread();
        return getPrefsDirect().getString("gmp_app_id", null);
    }

    final void setGmpAppId(String str) {
        checkThread();
        Editor edit = getPrefsDirect().edit();
        edit.putString("gmp_app_id", str);
        edit.apply();
    }

    MeasurementStateStore(ComponentHost componentHost) {
        super(componentHost);
    }

    @Override
    protected final void onInitialize() {
        // Every getPrefsDirect-based accessor depends on this assignment happening first.
        this.measurementPrefs = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        this.hasBeenOpened = this.measurementPrefs.getBoolean("has_been_opened", false);
        if (!this.hasBeenOpened) {
            Editor edit = this.measurementPrefs.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        // A negative flag value is clamped to 0 before the health monitor receives it.
        long max = Math.max(0, MeasurementFlags.HEALTH_MONITOR_SETTING.resolve(null).longValue());
        this.healthMonitor = new HealthMonitor(this, "health_monitor", max);
    }
}
