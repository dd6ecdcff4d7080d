/*
 * Base Flow whose collect wraps the caller's collector in a SafeCollector bound to the current
 * coroutine context, passes it to the subclass's collectSafely, and releases it afterwards, even
 * when collection throws.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Suppression lets this class reach SafeCollector, which kotlinx.coroutines keeps internal.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
abstract class AbstractFlow<T> : Flow<T> {

    // Wraps the collector so that emissions are checked against the collecting context.
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectSafely(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Subclasses emit here; emitting from a different coroutine context fails SafeCollector's
     * check.
     */
    abstract suspend fun collectSafely(collector: FlowCollector<T>)

}
