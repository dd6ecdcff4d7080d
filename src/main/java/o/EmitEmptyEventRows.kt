package o

/**Emits an empty list of event rows
 *
 * The error ignored does not affect the outcome*/
suspend fun FlowCollector<List<EventRow>>.emitEmptyEventRows(ignored: Throwable) {
    // Matches what EventRowsCollector emits for a cursor with no rows.
    emit(ArrayList())
}
