package o

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * An action responsible for providing [Cursor] data based on a [campaignId]
 */
internal class QueryCampaignEventsAction(
    private val campaignId: String
): (SQLiteDatabase) -> Cursor {
    override fun invoke(database: SQLiteDatabase) = queryCampaignEvents(database)
    /**
     * The cursor is returned open, so the consumer must close it.
     */
    private fun queryCampaignEvents(database: SQLiteDatabase): Cursor =
        database.rawQuery("SELECT * FROM defaultevents WHERE campaignId = ?", arrayOf(campaignId))
}
