/*
 * Says whether a class is supported and gives an AnalyticsEventLogger for it.
 */
package o;

interface ProcessDetailsLookup {

  boolean isSupported(Class<?> clazz);

  AnalyticsEventLogger loggerFor(Class<?> clazz);
}
