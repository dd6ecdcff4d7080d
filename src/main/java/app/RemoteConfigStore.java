/*
 * Keeps, per app id, a parsed remote configuration and several lookup tables derived from it, and
 * answers questions about parameters, events, sampling rates, consent and attached programs from
 * those tables. Nearly every lookup first calls ensureLoaded, which on first access reads the
 * stored config bytes from the app database, parses them and fills all tables; later calls reuse
 * the cached entries. updateConfig replaces the tables from freshly received bytes, saves the
 * entry list separately, and writes the config without entries back to the apps table along with
 * the last-modified time and eTag. When a config carries programs, updateProgram builds a
 * ProgramRuntime for the first one and caches it in eesByApp.
 */
package app;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public final class RemoteConfigStore extends BaseComponent implements ConfigParameterSource {
    /**
     * Key/value parameters of each app's config, keyed by app id; null for an app with no database
     * record.
     */
    private final Map<String, Map<String, String>> parameterMaps = new CompactMap();
    /**
     * Holds the names of each config's flags, not of its event configs; the includes checks below
     * look names up here.
     */
    private final Map<String, Set<String>> eventNamesByApp = new CompactMap();
    private final Map<String, Map<String, Boolean>> eventEnabledByApp = new CompactMap();
    private final Map<String, Map<String, Boolean>> eventConversionByApp = new CompactMap();
    /**
     * A null value, which ensureLoaded stores for an app with no database record, does not stop
     * the next ensureLoaded call from querying the database again.
     */
    final Map<String, ConfigProto.Config> configByApp = new CompactMap();
    private final Map<String, String> versionByApp = new CompactMap();
    private final Map<String, String> timestampByApp = new CompactMap();
    private final Map<String, String> eTagByApp = new CompactMap();
    /**
     * Holds only sample rates that passed the 2 to 65535 range check in updateEventMaps.
     */
    private final Map<String, Map<String, Integer>> samplingRateByApp = new CompactMap();
    /**
     * Program runtimes per app, created with a size argument of 20 and filled only by
     * updateProgram.
     */
    final BoundedCache<String, ProgramRuntime> eesByApp = new ProgramCache(this, 20);
    final ConfigParser configParser = new StoreConfigParser(this);

    @Override
    protected final boolean onInitialize() {
        return false;
    }

    /**
     * Falls back to 1 when the app has no rate table or the event has no entry. For example, an
     * event config with sample rate 10 gives 10, while one with rate 1 was rejected at load time
     * and so also gives 1.
     */
    final int getSampleRate(String appId, String eventName) {
        checkState();
        ensureLoaded(appId);
        Map<String, Integer> map = this.samplingRateByApp.get(appId);
        if (map == null) {
            return 1;
        }
        Integer num = map.get(eventName);
        if (num == null) {
            return 1;
        }
        return num.intValue();
    }

    /**
     * Reads the offset as a config parameter string. For example, "-300" gives -300; a missing or
     * empty value gives 0; a non-numeric value is logged and also gives 0.
     */
    final long getTimeZoneOffsetMinutes(String appId) {
        String offset = getConfigParameter(appId, "measurement.account.time_zone_offset_minutes");
        if (TextUtils.isEmpty(offset)) {
            return 0L;
        }
        try {
            return Long.parseLong(offset);
        } catch (NumberFormatException e) {
            getLogger().warn().log("Unable to parse timezone offset. appId", SafeLogValue.of(appId), e);
            return 0L;
        }
    }

    /**
     * Returns null unless the cached config already has programs; hasPrograms reads configByApp
     * without loading, so an app that was never loaded yields null. A cached config causes the
     * runtime to be rebuilt on every call, and the result is read from the cache snapshot, which
     * can be an older runtime or null if loading failed.
     */
    static ProgramRuntime createProgramRuntime(RemoteConfigStore store, String appId) {
        store.checkInitialized();
        Checks.checkNotEmpty(appId);
        if (!store.hasPrograms(appId)) {
            return null;
        }
        if (store.configByApp.containsKey(appId) && store.configByApp.get(appId) != null) {
            store.updateProgram(appId, store.configByApp.get(appId));
        } else {
            store.ensureLoaded(appId);
        }
        return store.eesByApp.snapshot().get(appId);
    }

    /**
     * The first default-status entry whose type matches decides; a matching entry with a status
     * other than denied or granted, no match, or absent settings all give UNINITIALIZED.
     */
    final ConsentState getDefaultConsentState(String appId, Consent.Type type) {
        checkState();
        ensureLoaded(appId);
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return ConsentState.UNINITIALIZED;
        }
        for (ConfigProto.ConsentSettings.ConsentEntry entry : settings.getDefaultStatusList()) {
            if (type == toConsentType(entry.getType())) {
                switch (entry.getStatus()) {
                    case DENIED:
                        return ConsentState.DENIED;
                    case GRANTED:
                        return ConsentState.GRANTED;
                    default:
                        return ConsentState.UNINITIALIZED;
                }
            }
        }
        return ConsentState.UNINITIALIZED;
    }

    /**
     * Returns the target of the first mapping whose source matches the given type, or null when
     * there are no settings or no match.
     */
    final Consent.Type getMappedConsentType(String appId, Consent.Type type) {
        checkState();
        ensureLoaded(appId);
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return null;
        }
        for (ConfigProto.ConsentSettings.ConsentMapping mapping : settings.getMappingList()) {
            if (type == toConsentType(mapping.getSource())) {
                return toConsentType(mapping.getTarget());
            }
        }
        return null;
    }

    /**
     * Unknown proto values map to null, so a null type passed to the consent lookups matches the
     * first entry whose type is not one of these four.
     */
    private static Consent.Type toConsentType(ConfigProto.ConsentSettings.ConsentType consentType) {
        switch (consentType) {
            case AD_STORAGE:
                return Consent.Type.AD_STORAGE;
            case ANALYTICS_STORAGE:
                return Consent.Type.ANALYTICS_STORAGE;
            case AD_USER_DATA:
                return Consent.Type.AD_USER_DATA;
            case AD_PERSONALIZATION:
                return Consent.Type.AD_PERSONALIZATION;
            default:
                return null;
        }
    }

    /**
     * Null when the app has no config or the config lacks the consent settings field.
     */
    final ConfigProto.ConsentSettings getConsentSettings(String appId) {
        checkState();
        ensureLoaded(appId);
        ConfigProto.Config config = getConfig(appId);
        if (config == null || !config.hasConsentSettings()) {
            return null;
        }
        return config.getConsentSettings();
    }

    protected final ConfigProto.Config getConfig(String appId) {
        checkInitialized();
        checkState();
        Checks.checkNotEmpty(appId);
        ensureLoaded(appId);
        return this.configByApp.get(appId);
    }

    /**
     * Null data yields the default instance, and any parse or runtime failure is logged and also
     * yields the default instance, so callers always get a non-null config.
     */
    private final ConfigProto.Config parseConfig(String appId, byte[] data) {
        if (data == null) {
            return ConfigProto.Config.getDefaultInstance();
        }
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            // Merges the bytes into a fresh builder rather than into any cached config.
            ConfigProto.Config config = (ConfigProto.Config) ProtoParser.merge(ConfigProto.Config.newBuilder(), data).build();
            getLogger().verbose().log("Parsed config. version, gmp_app_id", config.hasVersion() ? Long.valueOf(config.getVersion()) : null, config.hasGmpAppId() ? config.getGmpAppId() : null);
            return config;
        } catch (ProtoParseException e) {
            getLogger().warn().log("Unable to merge remote config. appId", SafeLogValue.of(appId), e);
            return ConfigProto.Config.getDefaultInstance();
        } catch (RuntimeException e2) {
            getLogger().warn().log("Unable to merge remote config. appId", SafeLogValue.of(appId), e2);
            return ConfigProto.Config.getDefaultInstance();
        }
    }

    /**
     * Null when the app has no parameter table, as for an app without a database record, or when
     * the key is absent.
     */
    @Override
    public final String getConfigParameter(String appId, String key) {
        checkState();
        ensureLoaded(appId);
        Map<String, String> map = this.parameterMaps.get(appId);
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    /**
     * Does not call ensureLoaded, so this is null until the app has been loaded or updated.
     */
    protected final String getETag(String appId) {
        checkState();
        return this.eTagByApp.get(appId);
    }

    /**
     * Like getETag, this reads the cache without loading it first.
     */
    protected final String getLastModifiedTime(String appId) {
        checkState();
        return this.timestampByApp.get(appId);
    }

    final String getVersionName(String appId) {
        checkState();
        ensureLoaded(appId);
        return this.versionByApp.get(appId);
    }

    /**
     * A null config gives an empty map; when two parameters share a key, the later one in the list
     * wins.
     */
    private static Map<String, String> toParameterMap(ConfigProto.Config config) {
        CompactMap parameters = new CompactMap();
        if (config != null) {
            for (ConfigProto.Parameter parameter : config.getParameterList()) {
                parameters.put(parameter.getKey(), parameter.getValue());
            }
        }
        return parameters;
    }

    /**
     * Returns the cached set itself, so changes to it alter later lookups; null for an app without
     * a record.
     */
    final Set<String> getEventNames(String appId) {
        checkState();
        ensureLoaded(appId);
        return this.eventNamesByApp.get(appId);
    }

    /**
     * Names are sorted and duplicates collapse; absent settings give an empty set rather than
     * null.
     */
    final SortedSet<String> getConsentItemNames(String appId) {
        checkState();
        ensureLoaded(appId);
        TreeSet names = new TreeSet();
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return names;
        }
        Iterator<ConfigProto.ConsentSettings.NamedItem> it = settings.getNamedItemList().iterator();
        while (it.hasNext()) {
            names.add(it.next().getName());
        }
        return names;
    }

    RemoteConfigStore(ComponentHost host) {
        super(host);
    }

    protected final void clearLastModifiedTime(String appId) {
        checkState();
        // Stores a null value rather than removing the key.
        this.timestampByApp.put(appId, null);
    }

    /**
     * Builds fresh tables and replaces all four, so events missing from the new config lose their
     * old settings; a null builder leaves empty tables. A canonical name is written back into the
     * builder at the same index, so configs built afterwards carry it. The enabled table is keyed
     * by the name as received, while the conversion and sample-rate tables use the canonical name
     * when one exists.
     */
    private final void updateEventMaps(String appId, ConfigProto.Config.Builder builder) {
        HashSet eventNames = new HashSet();
        CompactMap enabledEvents = new CompactMap();
        CompactMap conversionEvents = new CompactMap();
        CompactMap sampleRates = new CompactMap();
        if (builder != null) {
            for (ConfigProto.Flag flag : builder.getFlagList()) {
                eventNames.add(flag.getName());
            }
            for (int i = 0; i < builder.getEventConfigCount(); i++) {
                ConfigProto.EventConfig.Builder eventConfig = (ConfigProto.EventConfig.Builder) builder.getEventConfig(i).toBuilder();
                // Event configs with an empty name are logged and skipped entirely.
                if (eventConfig.getName().isEmpty()) {
                    getLogger().warn().log("EventConfig contained null event name");
                } else {
                    String name = eventConfig.getName();
                    String canonicalName = EventNames.getCanonicalName(eventConfig.getName());
                    if (!TextUtils.isEmpty(canonicalName)) {
                        eventConfig = eventConfig.setName(canonicalName);
                        builder.setEventConfig(i, eventConfig);
                    }
                    if (eventConfig.hasEnabled() && eventConfig.getEnabled()) {
                        enabledEvents.put(name, true);
                    }
                    if (eventConfig.hasConversion() && eventConfig.getConversion()) {
                        conversionEvents.put(eventConfig.getName(), true);
                    }
                    if (eventConfig.hasSampleRate()) {
                        // Accepts 2 to 65535 inclusive; for example, 1 or 70000 is logged and
                        // dropped, and getSampleRate then returns 1 for that event.
                        if (eventConfig.getSampleRate() < 2 || eventConfig.getSampleRate() > 65535) {
                            getLogger().warn().log("Invalid sampling rate. Event name, sample rate", eventConfig.getName(), Integer.valueOf(eventConfig.getSampleRate()));
                        } else {
                            sampleRates.put(eventConfig.getName(), Integer.valueOf(eventConfig.getSampleRate()));
                        }
                    }
                }
            }
        }
        this.eventNamesByApp.put(appId, eventNames);
        this.eventEnabledByApp.put(appId, enabledEvents);
        this.eventConversionByApp.put(appId, conversionEvents);
        this.samplingRateByApp.put(appId, sampleRates);
    }

    // Loads the stored config of the app into the caches on first access.
    final void ensureLoaded(String appId) {
        checkInitialized();
        checkState();
        Checks.checkNotEmpty(appId);
        // Loading happens whenever the cached config is null, not only when the key is absent.
        if (this.configByApp.get(appId) == null) {
            AppRecord app = getDatabase().getApp(appId);
            // An app without a record gets a null entry in every table, so lookups return null,
            // false or defaults.
            if (app == null) {
                this.parameterMaps.put(appId, null);
                this.eventEnabledByApp.put(appId, null);
                this.eventNamesByApp.put(appId, null);
                this.eventConversionByApp.put(appId, null);
                this.configByApp.put(appId, null);
                this.versionByApp.put(appId, null);
                this.timestampByApp.put(appId, null);
                this.eTagByApp.put(appId, null);
                this.samplingRateByApp.put(appId, null);
                return;
            }
            ConfigProto.Config.Builder builder = (ConfigProto.Config.Builder) parseConfig(appId, app.remoteConfig).toBuilder();
            // Runs before the builds below, so the stored config, parameters and program see
            // canonical event names.
            updateEventMaps(appId, builder);
            this.parameterMaps.put(appId, toParameterMap((ConfigProto.Config) builder.build()));
            this.configByApp.put(appId, (ConfigProto.Config) builder.build());
            updateProgram(appId, (ConfigProto.Config) builder.build());
            this.versionByApp.put(appId, builder.getVersionName());
            // Time and eTag come from the database record, not from the parsed config.
            this.timestampByApp.put(appId, app.configLastModifiedTime);
            this.eTagByApp.put(appId, app.eTag);
        }
    }

    /**
     * Only the first program in the config is used. Zero programs removes any cached runtime for
     * the app.
     */
    private final void updateProgram(String appId, ConfigProto.Config config) {
        if (config.getProgramCount() == 0) {
            this.eesByApp.remove(appId);
            return;
        }
        getLogger().verbose().logValue("EES programs found", Integer.valueOf(config.getProgramCount()));
        ProgramProto.Program program = config.getProgramList().get(0);
        try {
            ProgramRuntime runtime = new ProgramRuntime();
            // Functions are registered before load so the program can refer to them while loading.
            runtime.register("internal.remoteConfig", new RemoteConfigFunction(this, appId));
            runtime.register("internal.appMetadata", new AppMetadataFunction(this, appId));
            runtime.register("internal.logger", new LoggerFunction(this));
            runtime.load(program);
            this.eesByApp.put(appId, runtime);
            getLogger().verbose().log("EES program loaded for appId, activities", appId, Integer.valueOf(program.getBody().getActivityCount()));
            for (ProgramProto.Activity activity : program.getBody().getActivityList()) {
                getLogger().verbose().logValue("EES program activity", activity.getName());
            }
        } catch (ProgramLoadException e) {
            // On failure the runtime is not stored, so any earlier runtime cached for the app
            // stays in place.
            getLogger().error().logValue("Failed to load EES program. appId", appId);
        }
    }

    /**
     * Only the config entry is dropped; the other tables stay until the next ensureLoaded reloads
     * and overwrites them.
     */
    final void removeConfig(String appId) {
        checkState();
        this.configByApp.remove(appId);
    }

    /**
     * Reads the cache directly without ensureLoaded, so an app not yet loaded reports false.
     */
    public final boolean hasPrograms(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        ConfigProto.Config config = this.configByApp.get(appId);
        if (config == null) {
            return false;
        }
        return config.getProgramCount() != 0;
    }

    /**
     * Only the exact string "1" enables this; any other value or a missing parameter gives false.
     */
    final boolean usesInternalBlacklist(String appId) {
        return "1".equals(getConfigParameter(appId, "measurement.upload.blacklist_internal"));
    }

    /**
     * The first status entry of the matching type decides; no settings or no matching entry gives
     * false.
     */
    final boolean isConsentGranted(String appId, Consent.Type type) {
        checkState();
        ensureLoaded(appId);
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return false;
        }
        Iterator<ConfigProto.ConsentSettings.ConsentEntry> it = settings.getStatusList().iterator();
        while (it.hasNext()) {
            ConfigProto.ConsentSettings.ConsentEntry entry = it.next();
            if (type == toConsentType(entry.getType())) {
                return entry.getStatus() == ConfigProto.ConsentSettings.ConsentStatus.GRANTED;
            }
        }
        return false;
    }

    /**
     * Enabled when settings are absent or the enabled field is unset; only an explicit false
     * disables it.
     */
    final boolean isConsentSettingEnabled(String appId) {
        checkState();
        ensureLoaded(appId);
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return true;
        }
        return !settings.hasEnabled() || settings.getEnabled();
    }

    final boolean isConversionEvent(String appId, String eventName) {
        Map<String, Boolean> map;
        checkState();
        ensureLoaded(appId);
        // These three event names count as conversions whatever the config says.
        if ("ecommerce_purchase".equals(eventName)) {
            return true;
        }
        if ("purchase".equals(eventName) || "refund".equals(eventName)) {
            return true;
        }
        if (this.eventConversionByApp.get(appId) != null && (map = this.eventConversionByApp.get(appId)) != null) {
            Boolean bool = map.get(eventName);
            if (bool == null) {
                return false;
            }
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * True when the internal list flag is on and the event is in that list, likewise for the
     * public list. Otherwise it returns the table built from each event config's enabled flag,
     * keyed by the name as received.
     */
    final boolean isBlacklistedEvent(String appId, String eventName) {
        Map<String, Boolean> map;
        checkState();
        ensureLoaded(appId);
        if (usesInternalBlacklist(appId) && EventNameLists.isInternalEvent(eventName)) {
            return true;
        }
        if (usesPublicBlacklist(appId) && EventNameLists.isPublicEvent(eventName)) {
            return true;
        }
        if (this.eventEnabledByApp.get(appId) != null && (map = this.eventEnabledByApp.get(appId)) != null) {
            Boolean bool = map.get(eventName);
            if (bool == null) {
                return false;
            }
            return bool.booleanValue();
        }
        return false;
    }

    final boolean usesPublicBlacklist(String appId) {
        return "1".equals(getConfigParameter(appId, "measurement.upload.blacklist_public"));
    }

    /**
     * Returns false only if the builder is null; database write failures below are logged and
     * still return true.
     */
    protected final boolean updateConfig(String appId, byte[] remoteConfig, String lastModifiedTime, String eTag) {
        checkInitialized();
        checkState();
        Checks.checkNotEmpty(appId);
        ConfigProto.Config.Builder builder = (ConfigProto.Config.Builder) parseConfig(appId, remoteConfig).toBuilder();
        if (builder == null) {
            return false;
        }
        // Runs before any build so the cached config, program and parameters carry canonical event
        // names.
        updateEventMaps(appId, builder);
        updateProgram(appId, (ConfigProto.Config) builder.build());
        this.configByApp.put(appId, (ConfigProto.Config) builder.build());
        this.versionByApp.put(appId, builder.getVersionName());
        this.timestampByApp.put(appId, lastModifiedTime);
        this.eTagByApp.put(appId, eTag);
        this.parameterMaps.put(appId, toParameterMap((ConfigProto.Config) builder.build()));
        // Entries are saved from a copy of the list before clearEntryList below empties it.
        getDatabase().saveEntries(appId, new ArrayList(builder.getEntryList()));
        // The entries are saved on their own; store the config without them.
        try {
            builder.clearEntryList();
            // If serializing fails, remoteConfig keeps the full incoming bytes and those are
            // written instead.
            remoteConfig = ((ConfigProto.Config) builder.build()).toByteArray();
        } catch (RuntimeException e) {
            getLogger().warn().log("Unable to serialize reduced-size config. Storing full config instead. appId", SafeLogValue.of(appId), e);
        }
        AppDatabase database = getDatabase();
        Checks.checkNotEmpty(appId);
        database.checkState();
        database.checkInitialized();
        ContentValues contentValues = new ContentValues();
        contentValues.put("remote_config", remoteConfig);
        contentValues.put("config_last_modified_time", lastModifiedTime);
        contentValues.put("e_tag", eTag);
        try {
            // Zero updated rows means no apps row matched the id; this is logged but not treated
            // as failure.
            if (database.getWritableDatabase().update("apps", contentValues, "app_id = ?", new String[]{appId}) == 0) {
                database.getLogger().error().logValue("Failed to update remote config (got 0). appId", SafeLogValue.of(appId));
            }
        } catch (SQLiteException e2) {
            database.getLogger().error().log("Error storing remote config. appId", SafeLogValue.of(appId), e2);
        }
        // Replaces the config cached earlier in this method with the one whose entry list was
        // cleared.
        this.configByApp.put(appId, (ConfigProto.Config) builder.build());
        return true;
    }

    final boolean includesAppInstanceId(String appId) {
        checkState();
        ensureLoaded(appId);
        // Each includes check tests the flag names gathered in updateEventMaps and is false for an
        // app without a record.
        return this.eventNamesByApp.get(appId) != null && this.eventNamesByApp.get(appId).contains("app_instance_id");
    }

    final boolean includesDeviceModel(String appId) {
        checkState();
        ensureLoaded(appId);
        // The "device_info" flag turns on both this check and includesOsVersion.
        return this.eventNamesByApp.get(appId) != null && (this.eventNamesByApp.get(appId).contains("device_model") || this.eventNamesByApp.get(appId).contains("device_info"));
    }

    final boolean includesEnhancedUserId(String appId) {
        checkState();
        ensureLoaded(appId);
        return this.eventNamesByApp.get(appId) != null && this.eventNamesByApp.get(appId).contains("enhanced_user_id");
    }

    final boolean includesGoogleSignals(String appId) {
        checkState();
        ensureLoaded(appId);
        return this.eventNamesByApp.get(appId) != null && this.eventNamesByApp.get(appId).contains("google_signals");
    }

    final boolean includesOsVersion(String appId) {
        checkState();
        ensureLoaded(appId);
        // Shares the "device_info" flag with includesDeviceModel.
        return this.eventNamesByApp.get(appId) != null && (this.eventNamesByApp.get(appId).contains("os_version") || this.eventNamesByApp.get(appId).contains("device_info"));
    }

    final boolean includesUserId(String appId) {
        checkState();
        ensureLoaded(appId);
        return this.eventNamesByApp.get(appId) != null && this.eventNamesByApp.get(appId).contains("user_id");
    }

    /**
     * Returns the live map, not a copy, so callers see and can change the cached parameter tables.
     */
    static Map getParameterMaps(RemoteConfigStore store) {
        return store.parameterMaps;
    }
}
