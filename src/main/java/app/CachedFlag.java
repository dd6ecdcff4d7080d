/*
 * Reads a flag value with layered fallbacks. A non-null override wins first, then the default when
 * no FlagContext exists. On the main thread, it answers from the cached value, or the default when
 * the cache is null. On any other thread it first refreshes the cached value of every registered
 * flag from its source under CACHE_LOCK. It then reads its own source directly, falling back to
 * the default on failure.
 */
package app;

import java.util.List;

public final class CachedFlag<V> {
    private static final Object CACHE_LOCK = new Object();
    private final Object instanceLock = new Object();
    private final String key;
    private final V defaultValue;
    private final KeysMap<V> source;
    /**
     * Written by worker threads under CACHE_LOCK and read on the main thread, so the value is
     * volatile.
     */
    private volatile V cachedValue = null;
    private volatile V pendingValue = null;

    public final String getKey() {
        return this.key;
    }

    CachedFlag(String key, V defaultValue, V unusedValue, KeysMap<V> source) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public final V get(V override) {
        synchronized (this.instanceLock) {
        }
        if (override != null) {
            return override;
        }
        if (FlagContext.current == null) {
            return this.defaultValue;
        }
        synchronized (CACHE_LOCK) {
            if (ThreadChecks.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            // Refreshes the cached value of every registered flag.
            for (CachedFlag flag : (List<CachedFlag>) FlagRegistry.allFlags()) {
                if (!ThreadChecks.isMainThread()) {
                    Object value = null;
                    try {
                        KeysMap flagSource = flag.source;
                        if (flagSource != null) {
                            // A fetch that throws IllegalStateException leaves the value null,
                            // which clears that flag's cache so main-thread reads fall back to the
                            // default.
                            value = flagSource.fetch();
                        }
                    } catch (IllegalStateException unused) {
                    }
                    synchronized (CACHE_LOCK) {
                        flag.cachedValue = value;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException unused2) {
        }
        // The fresh value comes from this flag's source directly, not from the cache just written.
        // A missing source, a SecurityException or an IllegalStateException each yield the
        // default.
        KeysMap<V> ownSource = this.source;
        if (ownSource == null) {
            return this.defaultValue;
        }
        try {
            return ownSource.fetch();
        } catch (SecurityException unused3) {
            return this.defaultValue;
        } catch (IllegalStateException unused4) {
            return this.defaultValue;
        }
    }
}
