/*
 * Marker interface with eleven type parameters that adds nothing to TraceMetricOrBuilder<R>.
 */
package o;

public
interface ConfigCallable<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends TraceMetricOrBuilder<R> {}
