package o;

/**
 * May be called twice by IdentityUtil.getWithClearedIdentity, so get should tolerate a rerun.
 */
public interface ValueSupplier<V> {

  /**
   * Produces the value.
   */
  V get();
}
