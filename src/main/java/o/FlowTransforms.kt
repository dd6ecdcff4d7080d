package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/* Flow operators */

// Read once when this file's class is initialized.
private val defaultConcurrency =
    SystemProps.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, Int.MAX_VALUE.toLong())

/**
 * Emits the result of [map] for each value of the given flow.
 *
 * A new upstream value cancels the mapping still running for the previous one.
 */
public fun <T, R> Flow<T>.transformWith(
    map: suspend (value: T) -> R
): Flow<R> = transformLatest { value -> emit(map(value)) }

/**
 * Maps each value of the given flow to a flow and emits the values of these flows one flow after another.
 */
public fun <T, R> Flow<T>.transformWithResult(
    map: suspend (value: T) -> Flow<R>
): Flow<R> = FlatteningFlow<R>(object : Flow<Flow<R>> {
    // Each upstream value is mapped to an inner flow as it arrives, and that inner flow is
    // collected fully before the next upstream value is taken.
    override suspend fun collect(collector: FlowCollector<Flow<R>>) {
        this@transformWithResult.collect(MappingCollector<T, Flow<R>>(collector, map))
    }
})
