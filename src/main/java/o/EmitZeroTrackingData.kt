package o

/**Emits 0
 *
 * The error ignored does not affect the outcome*/
suspend fun FlowCollector<Long>.emitZeroTrackingData(ignored: Throwable) {
    // Downstream cannot tell this from an empty cursor, which also yields 0.
    emit(0L)
}
