/*
 * Interface exposing a lambdasetupListener0 value and a boolean query.
 */
package o;

public interface BreadcrumbAnalyticsEventReceiver {
  lambdasetupListener0 IResultReceiverDefault();
  
  boolean IResultReceiver2();
}
