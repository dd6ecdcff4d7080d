/*
 * Looks up an advertising id and its limit-ad-tracking flag per key, caching each answer in memory
 * until an absolute expiry time. getIdIfEnabled calls fetchAdvertisingId only when the settings
 * allow it, and hashId fetches the id and digests its bytes. fetchAdvertisingId sets
 * setShrinkMotionSpecResource's skip-version-check flag to true before the lookup and back to
 * false once a result is stored. The six public MetaDataStore1 fields are each built from
 * asBinder() with a named key and a default of 0.
 */
package o;

import android.content.pm.PackageManager;
import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class AdvertisingIdStore extends getDevice {
    /**
     * Entries hold the id, the flag and an absolute expiry. The shown code only adds or replaces
     * entries and never removes them.
     */
    private final Map<String, AdvertisingIdEntry> cache = new HashMap<>();
    public final MetaDataStore1 lastDeleteStale = new MetaDataStore1(Objects.requireNonNull(asBinder()), "last_delete_stale", 0L);
    public final MetaDataStore1 lastDeleteStaleBatch = new MetaDataStore1(Objects.requireNonNull(asBinder()), "last_delete_stale_batch", 0L);
    public final MetaDataStore1 backoff = new MetaDataStore1(Objects.requireNonNull(asBinder()), "backoff", 0L);
    public final MetaDataStore1 lastUpload = new MetaDataStore1(Objects.requireNonNull(asBinder()), "last_upload", 0L);
    public final MetaDataStore1 lastUploadAttempt = new MetaDataStore1(Objects.requireNonNull(asBinder()), "last_upload_attempt", 0L);
    public final MetaDataStore1 midnightOffset = new MetaDataStore1(Objects.requireNonNull(asBinder()), "midnight_offset", 0L);

    @Deprecated
    private final Pair<String, Boolean> fetchAdvertisingId(String key) {
        onTransact();
        // The same clock reading decides the cache hit and is the base for the new expiry.
        long now = onMinimized().extraCallback();
        AdvertisingIdEntry cached = this.cache.get(key);
        // The comparison is strict, so an entry has already expired at exactly its expiryTime.
        if (cached != null && now < cached.expiryTime) {
            return new Pair<>(cached.advertisingId, cached.limitAdTrackingEnabled);
        }
        setShrinkMotionSpecResource.setShouldSkipGmsCoreVersionCheck(true);
        // The lifetime comes from a per-key value, so if it returns 1000 and now is 5000, the
        // expiry is 6000: a call at 5999 hits the cache and one at 6000 fetches again.
        long expiry = onNavigationEvent().extraCallbackWithResult(key) + now;
        AdvertisingIdEntry entry;
        try {
            setShrinkMotionSpecResource.ICustomTabsCallback advertisingIdInfo;
            try {
                // Lets the compiler accept the catch below.
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                advertisingIdInfo = setShrinkMotionSpecResource.getAdvertisingIdInfo(onActivityLayout());
            } catch (PackageManager.NameNotFoundException e) {
                // If the lookup fails, an expired entry is still returned while now is within
                // expiryTime plus the per-key grace value from ICustomTabsCallback.
                if (cached != null && now < cached.expiryTime + onNavigationEvent().ICustomTabsCallback(key, addDelayedShutdownHook.extraCommand)) {
                    return new Pair<>(cached.advertisingId, cached.limitAdTrackingEnabled);
                }
                advertisingIdInfo = null;
            }
            // A missing result returns an empty id and false without touching the cache, so the
            // next call tries again.
            if (advertisingIdInfo == null) {
                return new Pair<>("", false);
            }
            String id = advertisingIdInfo.getId();
            if (id != null) {
                entry = new AdvertisingIdEntry(id, advertisingIdInfo.isLimitAdTrackingEnabled(), expiry);
            } else {
                // A null id is cached as an empty string, keeping the limit flag that was
                // reported.
                entry = new AdvertisingIdEntry("", advertisingIdInfo.isLimitAdTrackingEnabled(), expiry);
            }
        } catch (Exception e) {
            // Any other failure is logged and an empty entry is cached until the expiry, so
            // lookups are not retried before then.
            onWarmupCompleted().onActivityResized().ICustomTabsCallback("Unable to get advertising id", e);
            entry = new AdvertisingIdEntry("", false, expiry);
        }
        this.cache.put(key, entry);
        setShrinkMotionSpecResource.setShouldSkipGmsCoreVersionCheck(false);
        return new Pair<>(entry.advertisingId, entry.limitAdTrackingEnabled);
    }

    @Override
    protected final boolean mayLaunchUrl() {
        return false;
    }

    final Pair<String, Boolean> getIdIfEnabled(String key, AutoCrashlyticsReportEncoderCrashlyticsReportSessionApplicationEncoder settings) {
        // When the setting is off, no lookup happens and the caller gets an empty id with false.
        if (settings.onMinimized()) {
            return fetchAdvertisingId(key);
        }
        return new Pair<>("", false);
    }

    @Deprecated
    final String hashId(String key, boolean enabled) {
        onTransact();
        String id = "";
        // When disabled, the digest runs over the bytes of an empty string.
        if (enabled) {
            id = (String) fetchAdvertisingId(key).first;
        }
        MessageDigest digest = setDevelopmentPlatformVersion.ICustomTabsCallback();
        // The digest comes from setDevelopmentPlatformVersion.ICustomTabsCallback(), and a null
        // digest makes the method return null.
        if (digest == null) {
            return null;
        }
        // Signum 1 makes BigInteger read the digest bytes as a non-negative magnitude. The id is
        // turned into bytes with the platform default charset.
        return String.format(Locale.US, "", new Object[]{new BigInteger(1, digest.digest(id.getBytes()))});
    }

    AdvertisingIdStore(getIdentifier identifier) {
        super(identifier);
    }
}
