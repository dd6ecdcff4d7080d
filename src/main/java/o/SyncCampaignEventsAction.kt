/*
 * Reconciles local campaign events with a remote list and returns how many were written or
 * removed. With replaceAll each local event is inserted; otherwise each remote campaign is
 * deleted, updated or inserted from its first local match, then unmatched local events are
 * inserted.
 */
package o

import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for synchronizing [events] with [remote] as according to [options]
 */
internal class SyncCampaignEventsAction(
    private val options: SyncOptions,
    private val events: List<CampaignEvent>,
    private val remote: RemoteEvents<List<CampaignEvent>>
): (SQLiteDatabase) -> Int {
    override fun invoke(database: SQLiteDatabase) = syncCampaignEvents(database)
    private fun syncCampaignEvents(database: SQLiteDatabase): Int {
        var added = 0
        if (options.replaceAll) {
            events.forEach { event ->
                EventStore.insertRecord(database, event)
                added += 1
            }
        } else {
            remote.list.forEach { remote ->
                val local = events.filter { local -> local.campaignId == remote.campaignId }
                when {
                    local.isEmpty() -> database.delete("defaultevents", "campaignId = ?", arrayOf(remote.campaignId))
                    // Both eventTime values must be non-null or !! throws; only the first local
                    // match is compared, and if newer it updates the remote record.
                    local[0].eventTime!! > remote.eventTime!! -> EventStore.updateRecord(database, remote, local[0])
                    else -> EventStore.insertRecord(database, local[0])
                }
                // Counted once per remote campaign, deletions included.
                added += 1
            }
            val remoteCampaigns = remote.list.map { remoteCampaign -> remoteCampaign.campaignId }
            events.forEach { event ->
                if (!remoteCampaigns.contains(event.campaignId)) {
                    EventStore.insertRecord(database, event)
                    added += 1
                }
            }
        }
        return added
    }
}
