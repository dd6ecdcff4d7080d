package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Maps every response of [extraCallbackWithResult] through [error]. Failed
 * fetches ([FetchErrors.Response]) are handed to [success] instead of being
 * rethrown.
 */
fun mapResponses(
    extraCallbackWithResult: Flow<HttpResponse>,
    error:                   (HttpResponse) -> Any?,
    success:                 (HttpResponse) -> Unit
): Flow<Any> {
    return object: Flow<Any> {
        override suspend fun collect(
            collector: FlowCollector<Any>
        ) {
            // Each response goes through error, whose result is emitted downstream; success is
            // handed responses whose body or processed result is null.
            extraCallbackWithResult.collect(
                collector = FetchCollector(
                    downstream = collector,
                    onSuccess  = error,
                    onError    = success,
                ),
            )
        }
    }.catch { e ->
        if (e !is FetchErrors.Response) {
            throw e
        }
        // The flow then completes normally without emitting a value for that fetch.
        success(e.response)
    }
}
