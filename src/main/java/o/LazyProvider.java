package o;

/**
 * Calls the delegate at most once and returns the same instance from then on, even when several
 * threads call get() at once.
 */
public final class LazyProvider<T> implements InstanceProvider<T> {
  private static final Object UNINITIALIZED = new Object();

  /**
   * Both fields are volatile so the first unlocked read sees a fully published value; the check is
   * repeated under the lock.
   */
  private volatile Object instance = UNINITIALIZED;
  private volatile InstanceProvider<T> delegate;

  public LazyProvider(InstanceProvider<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The delegate may have re-entered get() and already stored a value.
          Object oldInstance = instance;
          // A recursive get() may store the same object; only a different object counts as a
          // conflict.
          if (oldInstance != UNINITIALIZED && oldInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + oldInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          instance = result;
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
