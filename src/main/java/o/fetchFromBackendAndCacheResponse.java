/*
 * Extends TraceMetricOrBuilder with one method that reports an arity as an int.
 */
package o;

public interface fetchFromBackendAndCacheResponse<R> extends TraceMetricOrBuilder<R> {
    int getArity();
}
