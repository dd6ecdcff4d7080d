/*
 * Gathers app identity and measurement settings and packages them, on each build, into a
 * SessionMetadata. onInitialize reads installer and version details from PackageManager, logs the
 * configured collection status, resolves the Google and AdMob app ids from config and string
 * resources, and validates a remote safelist of event names. The getters call checkInitialized, so
 * they rely on that step. buildSession then joins those fields with prefs, remote config and
 * consent state, creating the app instance id once and keeping a random session stitching token
 * that is renewed after a day.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SessionInfo extends BaseSession {
    private long sessionId;
    private String packageName;
    /**
     * Zero until refreshSessionStitchingToken first runs; while it is zero, buildSession skips the
     * token age check.
     */
    private long tokenCreatedAt = 0;
    /**
     * A non-null value stops buildSession from renewing an aged token.
     */
    private String pendingToken = null;
    private String sessionStitchingToken;
    /**
     * Null unless the remote safelist is non-empty and every entry passes validation.
     */
    private List<String> safelistedEvents;
    private String adMobAppId;
    private String installerPackageName;
    private String googleAppId;
    private String appInstanceId;
    private String appVersionName;
    private int appVersionCode;
    private long appInstallTime;
    /**
     * 1 when PackageUtils reports measurement enabled, otherwise 0, including when there is no
     * PackageManager.
     */
    private int measurementEnabledFlag;

    SessionInfo(AppMeasurementConfig config, long sessionId) {
        super(config);
        this.sessionId = sessionId;
    }

    @Override
    protected final boolean shouldRefresh() {
        return true;
    }

    @Override
    protected final void onInitialize() {
        String packageName = this.getContext().getPackageName();
        // Fallbacks kept when the lookups below fail or are skipped; Integer.MIN_VALUE marks an
        // unknown version code.
        String installerPackageName = "unknown";
        PackageManager packageManager = this.getContext().getPackageManager();
        String appVersionName = "Unknown";
        int appVersionCode = Integer.MIN_VALUE;
        boolean collectionEnabled = false;
        if (packageManager == null) {
            this.getLogger().error().logValue("PackageManager is null, app identity information might be inaccurate. appId", Redactor.redact(packageName));
        } else {
            // Labelled block: a found PackageInfo breaks out and keeps its version name. A null
            // result or NameNotFoundException falls through and resets the name to Unknown. The
            // version code is set only on success.
            packageInfoLookup: {
                try {
                    installerPackageName = packageManager.getInstallerPackageName(packageName);
                } catch (IllegalArgumentException e) {
                    this.getLogger().error().logValue("Error retrieving app installer package name. appId", Redactor.redact(packageName));
                }

                // A null installer becomes manual_install and the com.android.vending installer
                // becomes an empty string; a lookup that threw leaves unknown.
                if (installerPackageName == null) {
                    installerPackageName = "manual_install";
                } else if ("com.android.vending".equals(installerPackageName)) {
                    installerPackageName = "";
                }

                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(this.getContext().getPackageName(), 0);
                    if (packageInfo != null) {
                        CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                        String appName = "Unknown";
                        if (!TextUtils.isEmpty(applicationLabel)) {
                            appName = applicationLabel.toString();
                        }

                        appVersionName = packageInfo.versionName;
                        appVersionCode = packageInfo.versionCode;
                        break packageInfoLookup;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    this.getLogger().error().log("Error retrieving package info. appId, appName", Redactor.redact(packageName), appVersionName);
                }

                appVersionName = "Unknown";
            }
        }

        this.packageName = packageName;
        this.installerPackageName = installerPackageName;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.appInstallTime = 0L;
        // True only when config has a non-empty app id and the install source am.
        boolean amAppOrigin = !TextUtils.isEmpty(this.config.getAppId()) && "am".equals(this.config.getInstallSource());
        int configCollectionStatus = this.config.getCollectionStatus();
        // The switch only logs, and collection counts as enabled for status 0 alone. For example,
        // status 3 logs the setAnalyticsCollectionEnabled(false) message and leaves it off, and
        // values outside 0 to 8 also log an internal error.
        switch(configCollectionStatus) {
        case 0:
            this.getLogger().info().log("App measurement collection enabled");
            break;
        case 1:
            this.getLogger().debug().log("App measurement deactivated via the manifest");
            break;
        case 2:
            this.getLogger().info().log("App measurement deactivated via the init parameters");
            break;
        case 3:
            this.getLogger().debug().log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
            break;
        case 4:
            this.getLogger().debug().log("App measurement disabled via the manifest");
            break;
        case 5:
            this.getLogger().info().log("App measurement disabled via the init parameters");
            break;
        case 6:
            this.getLogger().warn().log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
            break;
        case 7:
            this.getLogger().debug().log("App measurement disabled via the global data collection setting");
            break;
        case 8:
            this.getLogger().debug().log("App measurement disabled due to denied storage consent");
            break;
        default:
            this.getLogger().debug().log("App measurement disabled");
            this.getLogger().internalError().log("Invalid scion state in identity");
        }

        if (configCollectionStatus == 0) {
            collectionEnabled = true;
        }

        // googleAppId starts empty, so getGoogleAppId's null check passes; the AdMob id takes the
        // config app id only for am origin.
        this.googleAppId = "";
        this.adMobAppId = "";
        if (amAppOrigin) {
            this.adMobAppId = this.config.getAppId();
        }

        try {
            StringResourceReader resourceInfo = new StringResourceReader(this.getContext(), this.config.getResourcePrefix());
            String resourceGoogleAppId = resourceInfo.getString("google_app_id");
            this.googleAppId = !TextUtils.isEmpty(resourceGoogleAppId) ? resourceGoogleAppId : "";
            // A non-empty google_app_id resource also replaces the AdMob id with the admob_app_id
            // resource. If the reader throws IllegalStateException, both ids keep whatever was
            // assigned before the failure.
            if (!TextUtils.isEmpty(resourceGoogleAppId)) {
                this.adMobAppId = (new StringResourceReader(this.getContext(), this.config.getResourcePrefix())).getString("admob_app_id");
            }

            if (collectionEnabled) {
                // The log names the Google app id, or the AdMob id when the former is empty.
                this.getLogger().info().log("App measurement enabled for app package, google app id", this.packageName, TextUtils.isEmpty(this.googleAppId) ? this.adMobAppId : this.googleAppId);
            }
        } catch (IllegalStateException e) {
            this.getLogger().error().log("Fetching Google App Id failed with exception. appId", Redactor.redact(packageName), e);
        }

        // Reset on every initialization so a list from an earlier run is not kept.
        this.safelistedEvents = null;
        List<String> allowSafelisted = this.getRemoteConfig().getStringList("analytics.safelisted_events");
        if (allowSafelisted != null) {
            // A null remote list is ignored silently; an empty one is ignored with a warning.
            if (allowSafelisted.isEmpty()) {
                this.getLogger().warn().log("Safelisted event list is empty. Ignoring");
            } else {
                Iterator<String> iterator = allowSafelisted.iterator();

                String eventName;
                // The list is only used when every entry is a valid event name.
                do {
                    // Exhausting the iterator assigns the list, while the first name failing
                    // isSafelistedValid ends the loop with the field still null.
                    if (!iterator.hasNext()) {
                        this.safelistedEvents = allowSafelisted;
                        break;
                    }

                    eventName = iterator.next();
                } while(this.getAppMeasurement().isSafelistedValid("safelisted event", eventName));
            }
        }

        if (packageManager != null) {
            this.measurementEnabledFlag = PackageUtils.isMeasurementEnabled(this.getContext()) ? 1 : 0;
        } else {
            this.measurementEnabledFlag = 0;
        }

    }

    /**
     * Consent is checked on each call: without analytics storage consent the token becomes null.
     * Otherwise 16 random bytes, read as a positive BigInteger and formatted with %032x, give
     * exactly 32 zero-padded hex digits, even with a leading zero byte. The creation time is
     * stamped even for a null token.
     */
    final void refreshSessionStitchingToken() {
        this.checkIsOpen();
        String newToken;
        if (!this.getPrefs().getConfig().isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE)) {
            this.getLogger().verbose().log("Analytics Storage consent is not granted");
            newToken = null;
        } else {
            byte[] randomBytes = new byte[16];
            this.getAppMeasurement().getRandom().nextBytes(randomBytes);
            newToken = String.format(Locale.US, "%032x", new BigInteger(1, randomBytes));
        }

        // Logs only whether a token exists, never its value.
        this.getLogger().verbose().log(String.format("Resetting session stitching token to %s", newToken == null ? "null" : "not null"));
        this.sessionStitchingToken = newToken;
        this.tokenCreatedAt = this.getClock().currentTimeMillis();
    }

    final String getAdMobAppId() {
        this.checkInitialized();
        return this.adMobAppId;
    }

    final int getMeasurementEnabled() {
        this.checkInitialized();
        return this.measurementEnabledFlag;
    }

    final String getPackageName() {
        this.checkInitialized();
        NullChecks.checkNotNull(this.packageName);
        return this.packageName;
    }

    /**
     * Unlike the other getters, this one also requires the session to be open.
     */
    final String getGoogleAppId() {
        this.checkIsOpen();
        this.checkInitialized();
        NullChecks.checkNotNull(this.googleAppId);
        return this.googleAppId;
    }

    final int getAppVersionCode() {
        this.checkInitialized();
        return this.appVersionCode;
    }

    /**
     * Looks up the instance id by reflection on the named class through the context class loader.
     * It returns null when tests disable it, the class is absent, getInstance(Context) fails or
     * returns null, or the id call throws.
     */
    private final String fetchFirebaseInstanceId() {
        if (TestMode.isEnabled() && this.getRemoteConfig().isEnabled(SettingFlag.disableIidInTests)) {
            this.getLogger().info().log("Disabled IID for tests.");
            return null;
        } else {
            Class<?> analyticsClass;
            try {
                analyticsClass = this.getContext().getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
            } catch (ClassNotFoundException e) {
                return null;
            }

            if (analyticsClass == null) {
                return null;
            } else {
                Object firebaseAnalyticsInstance;
                try {
                    Method getFirebaseAnalyticsInstance = analyticsClass.getDeclaredMethod("getInstance", Context.class);
                    // getInstance is invoked as a static method, hence the null receiver.
                    firebaseAnalyticsInstance = getFirebaseAnalyticsInstance.invoke(null, this.getContext());
                } catch (Exception e) {
                    this.getLogger().serviceError().log("Failed to obtain Firebase Analytics instance");
                    return null;
                }

                if (firebaseAnalyticsInstance == null) {
                    return null;
                } else {
                    String getFirebaseInstanceIdName = "getFirebaseInstanceId";

                    try {
                        Method getFirebaseInstanceId = analyticsClass.getDeclaredMethod(getFirebaseInstanceIdName);
                        return (String)getFirebaseInstanceId.invoke(firebaseAnalyticsInstance);
                    } catch (Exception e) {
                        this.getLogger().warn().log("Failed to retrieve Firebase Instance Id");
                        return null;
                    }
                }
            }
        }
    }

    /**
     * Needs an open session and a completed onInitialize, enforced through the checks and getters
     * below.
     */
    final SessionMetadata buildSession(String firebaseInstallationsId) {
        this.checkIsOpen();
        String packageName = this.getPackageName();
        String googleAppId = this.getGoogleAppId();
        this.checkInitialized();
        String appVersionName = this.appVersionName;
        long appVersionCode = this.getAppVersionCode();
        this.checkInitialized();
        NullChecks.checkNotNull(this.installerPackageName);
        String installerPackageName = this.installerPackageName;
        this.checkInitialized();
        this.checkIsOpen();
        // Install time is fetched lazily and cached; zero means not fetched yet, so a provider
        // returning 0 is asked again on every build.
        if (this.appInstallTime == 0L) {
            this.appInstallTime = this.config.getInstallTimeProvider().getInstallTime(this.getContext(), this.getContext().getPackageName());
        }

        long appInstallTime = this.appInstallTime;
        boolean isMeasurementEnabled = this.config.isMeasurementEnabled();
        boolean notDefault = !this.getPrefs().defaultFlag;
        this.checkIsOpen();
        // The instance id lookup runs only when config enables measurement.
        String firebaseInstanceId = !this.config.isMeasurementEnabled() ? null : this.fetchFirebaseInstanceId();
        AppMeasurementConfig config = this.config;
        long resettableValue = config.getCollectionInfo().clock.now();
        // Caps config.timeoutMillis by the clock reading unless that reading is zero:
        // timeoutMillis 5000 with now 3000 gives 3000, and with now 0 gives 5000.
        long gmpAppId = resettableValue == 0L ? config.timeoutMillis : Math.min(config.timeoutMillis, resettableValue);
        int measurementEnabled = this.getMeasurementEnabled();
        boolean defaultEnabled = this.getRemoteConfig().isDefaultEnabled();
        MeasurementPrefs prefs = this.getPrefs();
        // Refreshes prefs before reading deferred_analytics_collection directly from them.
        prefs.refresh();
        boolean deferredAnalyticsCollection = prefs.getPrefsDirect().getBoolean("deferred_analytics_collection", false);
        String adMobAppId = this.getAdMobAppId();
        Boolean autoValue = this.getRemoteConfig().getBooleanSetting("google_analytics_default_allow_ad_personalization_signals");
        // Inverts the remote setting but keeps null: true gives false, and an absent setting stays
        // null.
        Boolean allowAdPersonalizationSignals = autoValue == null ? null : !autoValue;
        long sessionId = this.sessionId;
        List<String> safeListedEvents = this.safelistedEvents;
        String firebaseConsent = this.getPrefs().getConfig().getTag();
        // Created on the first build and reused for the life of this object.
        if (this.appInstanceId == null) {
            this.appInstanceId = this.getAppMeasurement().newAppInstanceId();
        }

        String appInstanceId = this.appInstanceId;
        String sessionStitchingToken;
        // In debug mode, with the consent-check flag on and storage consent denied, no token is
        // generated or sent.
        if (DebugMode.isDebugEnabled() && this.getRemoteConfig().isEnabled(SettingFlag.stitchingTokenConsentCheck) && !this.getPrefs().getConfig().isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE)) {
            sessionStitchingToken = null;
        } else {
            this.checkIsOpen();
            // The age check runs only once a token has been stamped. For example, a token created
            // at T and checked at T + 86,400,001 ms is renewed unless pendingToken is set.
            if (this.tokenCreatedAt != 0L) {
                long expiresAt = this.getClock().currentTimeMillis();
                long tokenCreatedAt = this.tokenCreatedAt;
                // Renew a token that is older than one day.
                if (this.sessionStitchingToken != null && expiresAt - tokenCreatedAt > 86400000L) {
                    if (this.pendingToken == null) {
                        this.refreshSessionStitchingToken();
                    }
                }
            }

            // A missing token is generated here, which also stamps the time; while consent is
            // denied the result stays null and is retried on the next build.
            if (this.sessionStitchingToken == null) {
                this.refreshSessionStitchingToken();
            }

            sessionStitchingToken = this.sessionStitchingToken;
        }

        Boolean canUploadViaGtm = this.getRemoteConfig().getBooleanSetting("google_analytics_sgtm_upload_enabled");
        // An absent setting counts as false.
        boolean canUploadViaGtmBool = canUploadViaGtm == null ? false : canUploadViaGtm;
        long currentHash = this.getAppMeasurement().hashForPackage(this.getPackageName());
        int configStatus = this.getPrefs().getConfig().getStatus();
        String identityKey = this.getPrefs().getIdentitySettings().asString();
        int launchCount;
        // Launch count and start time are reported only while a session is active and
        // sessionCountReporting is enabled; otherwise both are 0.
        if (SessionState.isActive() && this.getRemoteConfig().isEnabled(SettingFlag.sessionCountReporting)) {
            this.getAppMeasurement();
            launchCount = SessionCounter.getCount();
        } else {
            launchCount = 0;
        }

        long startTimeMillis = SessionState.isActive() && this.getRemoteConfig().isEnabled(SettingFlag.sessionCountReporting) ? this.getAppMeasurement().currentTimeMillis() : 0L;
        String appId = this.getRemoteConfig().getSessionIdPrefix();
        ConfigValue configValue = this.getRemoteConfig().getConfigValue("google_analytics_default_allow_ad_personalization_signals", true);
        ConfigValueReader configValueReader = new ConfigValueReader(configValue);
        String configValueString = configValueReader.read();
        // Arguments are positional and must follow SessionMetadata's constructor order; the
        // literals 106000L, 0L and null are the same on every build.
        return new SessionMetadata(packageName, googleAppId, appVersionName, appVersionCode, installerPackageName, 106000L, appInstallTime, firebaseInstallationsId, isMeasurementEnabled, notDefault, firebaseInstanceId,  0L, gmpAppId, measurementEnabled, defaultEnabled, deferredAnalyticsCollection, adMobAppId, allowAdPersonalizationSignals, sessionId, safeListedEvents, null, firebaseConsent, appInstanceId, sessionStitchingToken, canUploadViaGtmBool, currentHash, configStatus, identityKey, launchCount, startTimeMillis, appId, configValueString);
    }

    /**
     * Has no initialization check: returns null before onInitialize or after failed validation,
     * otherwise the same list reference that was validated.
     */
    final List<String> getSafelistedEvents() {
        return this.safelistedEvents;
    }
}
