package o

import kotlinx.coroutines.flow.FlowCollector

/** Error handler that emits null in place of the failed upstream. */
suspend fun FlowCollector<Any?>.emitNullOnError(cause: Throwable) {
    // The cause is dropped, so downstream cannot tell a failure from a null value.
    emit(null)
}
