package o;

/**
 * Single-method mapping from one untyped object to another.
 */
interface BreadcrumbHandler {
  Object extraCallback(Object value);
}
