/*
 * Selects events whose campaignId matches any Id in the list, inlining each Id as a quoted SQL
 * literal through CampaignIdQuoter instead of binding it.
 */
package o

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for retrieving [Cursor] data based on the [campaignIds]
 */
internal class QueryCampaignEventsInAction(
    private val campaignIds: List<String>
): (SQLiteDatabase) -> Cursor {
    override fun invoke(database: SQLiteDatabase) = queryCampaignEventsIn(database)
    /**
     * Ids are joined with commas, so ["a","b"] becomes IN ('a','b').
     */
    private fun queryCampaignEventsIn(database: SQLiteDatabase): Cursor =
        database.rawQuery(
            "SELECT * FROM defaultevents WHERE campaignId IN (${campaignIds.joinToString(",", transform = CampaignIdQuoter)})", null
        )
}
