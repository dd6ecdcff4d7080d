package o

import kotlinx.coroutines.flow.FlowCollector

/** Error handler that emits an empty list in place of the failed upstream. */
suspend fun FlowCollector<Any>.emitEmptyListOnError(cause: Throwable) {
    // The cause is dropped, so collectors see an empty list, never the failure.
    emit(emptyList<Any?>())
}
