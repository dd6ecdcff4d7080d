/*
 * Maps each Cursor from the upstream flow to one list of its "id" values, which IdListCollector
 * builds.
 */
package o

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdListFlow @PublishedApi internal constructor(private val upstream: Flow<Cursor>) :
    Flow<ArrayList<String>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<String>>) {
        // Each call to collect collects the upstream flow again.
        upstream.collect(
            IdListCollector(
                collector
            )
        )
    }
}
