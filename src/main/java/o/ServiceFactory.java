/*
 * Declares one generic factory method that returns a ServiceHandle typed by the Class token passed
 * in.
 */
package o;

interface ServiceFactory
{
  <T> ServiceHandle<T> create(Class<T> type);
}
