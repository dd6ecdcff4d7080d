/*
 * Keeps named AutoCloseable resources in insertion order and closes them as they are replaced. The
 * closed flag is read without the lock, and the map is guarded by the lock object.
 */
package app;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableRegistry {
    public volatile boolean closed;
    public final LockObject lock = new LockObject();
    public final Map<String, AutoCloseable> closeables = new LinkedHashMap();
    public final Set<AutoCloseable> closeableSet = new LinkedHashSet();

    public final void register(String key, AutoCloseable closeable) {
        AutoCloseable previous;
        NullChecks.checkParameterNotNull(key, "");
        NullChecks.checkParameterNotNull(closeable, "");
        // Once the registry is closed, a newly registered resource is closed at once and never
        // stored; a close failure is wrapped in RuntimeException.
        if (this.closed) {
            if (closeable != null) {
                try {
                    closeable.close();
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return;
        }
        synchronized (this.lock) {
            previous = this.closeables.put(key, closeable);
        }
        // Registering a second resource under an existing key closes the one it replaced, outside
        // the lock, so a slow close does not block other callers.
        if (previous != null) {
            try {
                previous.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The unchecked cast is not verified here, so a wrong T fails with ClassCastException where
     * the caller uses the result; a missing key gives null.
     */
    public final <T extends AutoCloseable> T get(String key) {
        T result;
        NullChecks.checkParameterNotNull(key, "");
        synchronized (this.lock) {
            result = (T) this.closeables.get(key);
        }
        return result;
    }
}
