package o;

/**
 * Produces a value of type V for the requested class.
 */
public abstract class ClassValueFactory<V> {
  public abstract V create(Class<?> type);
}
