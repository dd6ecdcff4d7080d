/*
 * Turns a flow of responses into a flow of processed values by collecting the source through a
 * ResponseCollector; the fixed response supplies metadata and the MissingBody report.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResponseFlow(
    private val flow: Flow<HttpResponse>,
    private val response: HttpResponse,
    private val processor: (HttpResponse) -> Any?
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(
            collector = ResponseCollector(
                downstream = collector,
                response = response,
                processor = processor
            )
        )
    }

}
