/*
 * Single-method function contract that maps one object to another object.
 */
package o;

interface BreadcrumbHandler {
  Object apply(Object value);
}
