package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorWrapper<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Flow<T>> {
    override suspend fun emit(value: Flow<T>) {
        // A downstream that already carries a failure rethrows it instead of collecting.
        if (downstream is ThrowingCollector) {
            throw downstream.exception
        }
        // Collection happens inside emit, so upstream stays suspended until the inner flow
        // completes, which keeps the inner flows in order.
        value.collect(downstream)
    }
}
