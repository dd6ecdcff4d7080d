/*
 * Collector that applies a suspending map to each value and emits the result downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val map: suspend (T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(map(value))
    }
}
