/*
 * Flattens a flow of flows by collecting each inner flow fully, in upstream order.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlatteningFlow<T>(
    private val upstream: Flow<Flow<T>>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FlowCollectorWrapper(collector))
    }
}
