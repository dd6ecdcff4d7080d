package o;

/**
 * Produces a value of type V for the requested class.
 */
public abstract class setIsHttpConnectionRunning<V> {
  public abstract V extraCallback(Class<?> type);
}
