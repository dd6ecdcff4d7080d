package o;

import android.os.Binder;

/**
 * IdentityUtil class that runs a supplier and, if it throws a SecurityException, runs it again
 * with the calling uid and pid cleared.
 */
public final class IdentityUtil {
  /**
   * Runs ds once and retries only after a SecurityException. A second SecurityException
   * propagates.
   */
  public static <V> V getWithClearedIdentity(ValueSupplier<V> ds) {
    V result;
    try {
      result = ds.get();
    } catch (SecurityException e) {
      long id = Binder.clearCallingIdentity();
      try {
        result = ds.get();
      } finally {
        // Restored in finally, so the identity comes back even if the retry throws.
        Binder.restoreCallingIdentity(id);
      }
    }
    return result;
  }
}
