/*
 * Keeps one loader per content uri, reads that uri's key/value rows once into a cached map and
 * answers lookups from the cache. getInstance creates the loader, which registers a
 * ContentObserver; a change notification calls onContentChanged, which drops the cache, runs the
 * callback and notifies listeners, so the next getValues reloads. Any load failure yields an empty
 * map, and that empty map is cached like real data until the next change.
 */
package o;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads configuration key/value pairs from a content provider uri.
 *
 * <p>Configuration values are cached until {@link #onContentChanged} is called.
 */
public final class ConfigurationContentLoader implements ConfigSource {

  /**
   * Guarded by the class monitor in getInstance and clearInstances.
   */
  private static final Map<Uri, ConfigurationContentLoader> INSTANCES = new SimpleMap<>();

  private static final String[] PROJECTION = {"key", "value"};

  private final ContentResolver resolver;
  private final Uri uri;

  private final Runnable callback;
  /**
   * Field initializers run before the constructor body, so the observer already exists when the
   * constructor registers it.
   */
  private final ContentObserver observer = new ConfigObserver(this, null);

  private final Object lock = new Object();
  private final List<ConfigListener> listeners = new ArrayList<>();
  /**
   * Volatile so the unsynchronized read in getValues sees a map published under lock; null means
   * not loaded yet.
   */
  private volatile Map<String, String> values;

  /**
   * Get or create ConfigurationContentLoader instance for specified uri
   *
   * <p>An arbitrary callback can be registered for configuration changes.
   *
   * @return ConfigurationContentLoader instance, or null if it could not be created
   */
  public static ConfigurationContentLoader getInstance(
      ContentResolver resolver, Uri uri, Runnable callback) {
    // The callback only takes effect for the call that creates the instance; later calls for the
    // same uri get the existing loader and its original callback.
    synchronized (ConfigurationContentLoader.class) {
      ConfigurationContentLoader instance = INSTANCES.get(uri);
      if (instance == null) {
        try {
          instance = new ConfigurationContentLoader(resolver, uri, callback);
        } catch (SecurityException ignored) {
          // Registration in the constructor can throw SecurityException; then null is returned and
          // nothing is stored, so a later call tries again.
          return instance;
        }
        try {
          INSTANCES.put(uri, instance);
        } catch (SecurityException ignored) {
        }
      }
      return instance;
    }
  }

  @Override
  public Object getValue(String key) {
    return getValues().get(key);
  }

  public Map<String, String> getValues() {
    // Double-checked locking: one volatile read on the fast path, and the recheck under lock stops
    // concurrent first callers from loading twice.
    Map<String, String> values = this.values;
    if (values == null) {
      synchronized (lock) {
        values = this.values;
        if (values == null) {
          this.values = values = loadValues();
        }
      }
    }
    return values != null ? values : Collections.<String, String>emptyMap();
  }

  private Map<String, String> loadValues() {
    // Provider queries may touch disk, so reads are permitted for this thread and the previous
    // policy is restored in finally.
    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
    try {
      // A SecurityException on the first attempt causes one retry with cleared calling identity; a
      // second one reaches the outer catch.
      return IdentityUtil.getWithClearedIdentity(() -> {
        ContentProviderClient client =
          resolver.acquireUnstableContentProviderClient(uri);
        if (client == null) {
          Log.w("ConfigurationContentLdr",
                "Unable to acquire ContentProviderClient, using default values");
          return Collections.emptyMap();
        }

        try (Cursor cursor = client.query(uri, PROJECTION, null, null, null)) {
          if (cursor == null) {
            Log.w("ConfigurationContentLdr",
                  "ContentProvider query returned null cursor, using default values");
            return Collections.emptyMap();
          }

          final int count = cursor.getCount();
          if (count == 0) {
            return Collections.emptyMap();
          }

          Map<String, String> values;

          // With load factor 1 the HashMap never resizes while filling: for 300 rows the capacity
          // rounds up to 512 and the threshold is 512 too.
          if (count <= 256) {
            values = new SimpleMap<>(count);
          } else {
            values = new HashMap<>(count, 1f);
          }
          while (cursor.moveToNext()) {
            // Column 0 is the key and column 1 the value, as ordered in PROJECTION; a repeated key
            // keeps the last row's value.
            values.put(cursor.getString(0), cursor.getString(1));
          }
          // If moveToNext stopped before the end, the partial map is discarded rather than
          // returned.
          if (cursor.isAfterLast()) {
            return values;
          } else {
            Log.w("ConfigurationContentLdr",
                  "Cursor read incomplete (ContentProvider dead?), using default values");
            return Collections.emptyMap();
          }
        } catch (RemoteException e) {
          Log.w("ConfigurationContentLdr",
                "ContentProvider query failed, using default values", e);
          return Collections.emptyMap();
        } finally {
          // Reached on every path after a client was acquired, including the early empty returns.
          client.release();
        }
      });
    } catch (SecurityException | SQLiteException | IllegalStateException e) {
      Log.w(
        "ConfigurationContentLdr",
        "Unable to query ContentProvider, using default values",
        e);
      return Collections.emptyMap();
    } finally {
      StrictMode.setThreadPolicy(policy);
    }
  }

  private ConfigurationContentLoader(ContentResolver resolver, Uri uri,
                                     Runnable callback) {
    Checks.checkNotNull(resolver);
    Checks.checkNotNull(uri);

    this.resolver = resolver;
    this.uri = uri;
    this.callback = callback;
    this.resolver.registerContentObserver(uri, false, observer);
  }

  /** Call when configuration changed. Drops the cached values and notifies the listeners. */
  public void onContentChanged() {
    synchronized (lock) {
      // Cleared before listeners run, so a listener calling getValues triggers a fresh load.
      values = null;
      callback.run();
    }
    synchronized (this) {
      for (ConfigListener listener : listeners) {
        listener.onConfigChanged();
      }
    }
  }

  static void clearInstances() {
    synchronized (ConfigurationContentLoader.class) {
      for (ConfigurationContentLoader c : INSTANCES.values()) {
        // Unregistering stops notifications to dropped loaders; after clearing, getInstance builds
        // new ones.
        c.resolver.unregisterContentObserver(c.observer);
      }
      INSTANCES.clear();
    }
  }
}
