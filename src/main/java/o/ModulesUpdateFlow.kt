/*
 * Turns a cursor flow into a flow of updated-row counts by rewriting one campaign's module rules
 * for each cursor upstream emits.
 */
package o

import android.database.Cursor

class ModulesUpdateFlow(
        private val upstream: Flow<Cursor>,
        private val eventStore: EventStore,
        private val campaignId: String,
        private val dicePercentage: Int) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(
                ModulesUpdateCollector(collector, eventStore, campaignId, dicePercentage)
        )
    }
}
