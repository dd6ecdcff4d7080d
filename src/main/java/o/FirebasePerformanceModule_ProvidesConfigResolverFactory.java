/*
 * Declares six callbacks that any implementation must provide: counter checks, trace URLs with and
 * without an identifier, messages, errors and completion.
 */
package o;

/** Observer listener template for optional callbacks. */
public interface FirebasePerformanceModule_ProvidesConfigResolverFactory {
  void onCountersChecked(areCountersValid checked);

  void onTraceUrlMessage(generateCustomTraceUrl segmentNotification, String identifier);

  void onError(String error);

  void onTraceUrl(generateCustomTraceUrl generateCustomTraceUrl);

  void onMessage(String message);

  void onComplete();
}
