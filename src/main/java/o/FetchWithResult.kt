/*
 * Wraps one callback-based api.fetch call as a Flow that starts a new fetch on each collection and
 * emits its single response.
 */
package o

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchWithResult(
    private val api: Api,
    private val request: Request,
) : Flow<HttpResponse> {

    override suspend fun collect(collector: FlowCollector<HttpResponse>) {
        val resultHolder = CompletableDeferred<HttpResponse>()
        api.fetch(
            request,
            FetchResultCallback(resultHolder = resultHolder),
        )
        // Suspends until the callback completes the deferred; a failure rethrows
        // FetchErrors.Response from await.
        collector.emit(resultHolder.await())
    }
}
