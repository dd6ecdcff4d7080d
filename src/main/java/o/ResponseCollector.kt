/*
 * Runs processor on each emitted body and forwards the result, throwing FetchErrors.MissingBody
 * when the body or the result is null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(
    private val downstream: FlowCollector<Any>,
    private val response: HttpResponse,
    private val processor: (HttpResponse) -> Any?
) : FlowCollector<HttpResponse> {
    override suspend fun emit(value: HttpResponse) {
        val body = value.body()?.let {
            // The processor gets the constructor's response with this value's body swapped in.
            processor.invoke(
                ResponseValue(
                    response = response,
                    body = it
                )
            )
        }

        if (body == null) {
            throw FetchErrors.MissingBody(
                "UbResponse has body parameter null",
                response
            )
        }
        downstream.emit(body)
    }


}
