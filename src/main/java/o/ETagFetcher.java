/*
 * Declares a fetcher that is both a pair source and a value source and creates typed results.
 */
package o;

public interface ETagFetcher<T, V> extends
        PairSource<T, V>, ValueSource<V> {

    Result<T, V> createResult();

    interface Result<T, V> extends ValueSource.Result<V>,
            TypedResult<T, V, UserAgentPublisher> {}
}
