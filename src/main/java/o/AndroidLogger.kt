/*
 * Builds campaign and targeting-options requests through elementMapper, runs them with
 * campaignSource.fetch, and turns each response into model lists through handleResponse.
 * handleResponse gets a parser and a lambda that throws FetchError.ValueFailure with the request
 * and response. campaignFlow reads a JSON array body into CampaignEntry items through
 * parseCampaigns. fetchTargetingOptions sends one request per chunk, adds each result in turn to a
 * shared list, and emits that list once.
 */
package o

import com.usabilla.sdk.ubform.eventengine.TargetingOptionsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fetches campaigns and the targeting options of campaigns and parses the responses.
 *
 * @param campaignSource executes the requests
 * @param elementMapper builds the requests
 */
public class AndroidLogger(
    @JvmField public val campaignSource: CampaignSource,
    @JvmField public val elementMapper: ElementMapper
) {

    /**
     * Keys read from each campaign object in parseCampaigns.
     */
    private val ID_KEY = "id"
    private val STATUS_KEY = "status"
    private val CREATED_AT_KEY = "created_at"
    private val LAST_MODIFIED_AT_KEY = "last_modified_at"
    /**
     * LocalizedValueLookup reads these three: it splits the Location field on SEPARATOR and
     * returns DEFAULT_VALUE when no location is found.
     */
    internal val DEFAULT_VALUE = ""
    internal val SEPARATOR = "/"
    internal val LOCATION_KEY = "Location"
    private val FORM_ID_KEY = "form_id"
    private val POSITION_KEY = "position"
    private val TARGETING_OPTIONS_ID_KEY = "targeting_options_id"
    internal val VIEWS_KEY = "views"
    private val REACTIVATION_KEY = "reactivation"

    /**
     * Fetches the campaigns for the given id and parses them into [CampaignEntry] items
     */
    public fun campaignFlow(id: String): Flow<List<CampaignEntry>> {

        // Kept in a local so the failure lambda can report the same request.
        val after = elementMapper.campaignsRequest(id)

        return campaignSource.fetch(after)
            .handleResponse({ response ->
                val entries = mutableListOf<CampaignEntry>()
                // JSONArray throws if the body is not a JSON array. An empty array returns an
                // empty list just below.
                val eventsInJson = JSONArray(response.body())
                if (eventsInJson.length() == 0) {
                    return@handleResponse entries
                }
                val campaigns = ArrayList<JSONObject>()
                // getJSONObject throws on an element that is not an object, which fails the whole
                // response. Field errors, by contrast, are skipped per campaign in parseCampaigns.
                for (i in 0 until eventsInJson.length()) {
                    campaigns.add(eventsInJson.getJSONObject(i))
                }
                entries.addAll(parseCampaigns(campaigns))
                entries
            }, { response ->
                throw FetchError.ValueFailure(after, response)
            })


    }

    /**
     * Fetches the targeting options in batches of 40 and emits all of them as one list
     */
    public suspend fun fetchTargetingOptions(campaigns: List<JSONObject>): Flow<List<TargetingOptionsModel>> {
        val targetingOptionsModels = mutableListOf<TargetingOptionsModel>()

        // Example: 95 campaigns give chunks of 40, 40 and 15, so three requests run one after
        // another.
        campaigns.chunked(40).forEach { chunk ->
            val after = elementMapper.targetingOptionsRequest(chunk)
            val targetingOptionsFlow = campaignSource.fetch(after)
                .handleResponse(TargetingOptionsParser, {
                    throw FetchError.ValueFailure(after, it)
                })
            // collect finishes before the next chunk starts. A throw in any chunk ends the call,
            // and nothing is emitted.
            targetingOptionsFlow.collect {
                targetingOptionsModels.addAll(it)
            }
        }
        return flowOf(targetingOptionsModels.toList())
    }

    private fun parseCampaigns(campaigns: List<JSONObject>): List<CampaignEntry> {
        val list = mutableListOf<CampaignEntry>()
        campaigns.forEach {
            // A missing required key or a parse error drops only this campaign. last_modified_at
            // uses optString, so its absence does not drop the campaign.
            runCatching {
                val id = it.getString(ID_KEY)
                val status = it.getString(STATUS_KEY)
                val targetingOptionsId = it.getString(TARGETING_OPTIONS_ID_KEY)
                val formId = it.getString(FORM_ID_KEY)
                val createdAt = it.getString(CREATED_AT_KEY)
                val lastModifiedAt = it.optString(LAST_MODIFIED_AT_KEY)
                val position = PositionParser.parse(it.getString(POSITION_KEY))
                val reactivation = EventParser.toMillis(ParserRegistry.field(it, REACTIVATION_KEY))

                CampaignEntry(
                    id, status, 0, targetingOptionsId = targetingOptionsId,
                    formId = formId, createdAt = createdAt, lastModifiedAt = lastModifiedAt,
                    position = position, reactivation = reactivation
                )
            }.getOrNull()?.also { list.add(it) }
        }
        return list
    }
}
