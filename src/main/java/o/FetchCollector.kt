/*
 * Processes each fetched response before passing it downstream: emit wraps it in a one-item
 * ResponseFlow that runs onSuccess on the body, then sorts failures through two chained catch
 * steps.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import org.json.JSONException

class FetchCollector(
    private val downstream: FlowCollector<Any>,
    private val onSuccess: (HttpResponse) -> Any?,
    private val onError: (HttpResponse) -> Unit
) : FlowCollector<HttpResponse> {
    override suspend fun emit(value: HttpResponse) {
        // A missing body is reported to onError; JSON failures become parsing errors.
        val result = ResponseFlow(
            flow = flowOf(value),
            response = value,
            processor = onSuccess
        ).catch { e ->
            if (e !is FetchErrors.MissingBody) {
                throw e
            }
            // A null result from onSuccess also arrives here as MissingBody.
            onError(e.response)
        }.catch { e ->
            if (e is JSONException) {
                // This second catch also receives exceptions that the first catch rethrew.
                throw FetchErrors.Parsing("Parsing exception " + e)
            }
            throw e
        }.firstOrNull() ?: return
        downstream.emit(result)
    }
}
