package o

/**Emits an empty list
 *
 * The error ignored does not affect the outcome*/
suspend fun FlowCollector<List<Config>>.emitEmptyConfigs(ignored: Throwable) {
    // The error is dropped, so a failure reads the same as no configs.
    emit(emptyList())
}
