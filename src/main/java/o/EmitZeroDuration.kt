package o

/**Emits 0
 *
 * The error ignored does not affect the outcome*/
suspend fun FlowCollector<Long>.emitZeroDuration(ignored: Throwable) {
    // The error is dropped, so a failure reads the same as zero duration.
    emit(0L)
}
