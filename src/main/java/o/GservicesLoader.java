/*
 * Reads single Gservices values by key through one process-wide instance. getInstance checks the
 * read permission once: with it, the instance keeps the context and watches the Gservices content
 * uri and its descendants so GservicesObserver can invalidate ConfigCache; without it, the
 * instance has no context and every lookup returns null. reset unregisters that observer and drops
 * the instance, so the next getInstance checks the permission again.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.util.Log;

/**
 * A configuration value resolver that delegates to Google Services Framework, also known as
 * "gservices".
 */
final class GservicesLoader implements ConfigSource {

  private static GservicesLoader instance;

  private final Context context;
  private final ContentObserver observer;

  /** Returns an instance of this class, given a context. */
  static GservicesLoader getInstance(Context context) {
    synchronized (GservicesLoader.class) {
      if (instance == null) {
        // Only the first caller's context is kept; contexts passed later are ignored until reset.
        instance =
            PermissionUtil.checkPermission(
                    context, "com.google.android.providers.gsf.permission.READ_GSERVICES")
                        == PackageManager.PERMISSION_GRANTED
                    ? new GservicesLoader(context)
                    : new GservicesLoader();
      }
      return instance;
    }
  }

  @Override
  public Object getValue(String key) {
    return readValue(key);
  }

  private String readValue(String key) {
    // Direct boot mode also yields null, as does any of the exceptions caught below.
    if (context == null || DeviceState.isDirectBootMode(context)) {
      return null;
    }

    try {
      return IdentityUtil.getWithClearedIdentity(
          () -> GservicesReader.getGservicesValue(context.getContentResolver(), key, null)
      );
    } catch (IllegalStateException | SecurityException | NullPointerException e) {
      Log.e("GservicesLoader", "Unable to read GServices for: " + key, e);
      return null;
    }
  }

  private GservicesLoader() {
    context = null;
    observer = null;
  }

  private GservicesLoader(Context context) {
    this.context = context;
    this.observer = new GservicesObserver(this, null);
    context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI, true, observer);
  }

  static void reset() {
    synchronized (GservicesLoader.class) {
      if (instance != null && instance.context != null && instance.observer != null) {
        instance
            .context.getContentResolver().unregisterContentObserver(instance.observer);
      }
      instance = null;
    }
  }
}
