/*
 * Fetches campaigns for the given user attributes and attaches each campaign's targeting options.
 * It then loads the rules of active targeted campaigns, saves the campaigns to the state store and
 * reads every stored campaign back. Each mapping stage waits on the first value of a helper flow,
 * so the steps run in sequence for each emitted batch. Any failure along the way is replaced by
 * the stored campaigns. Two further helpers send a status request for each emitted count and query
 * a count against the current time in seconds.
 */
package o

import com.usabilla.sdk.ubform.eventengine.TargetingOptionsModel
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.json.JSONObject

class ConsoleUrlGenerator(
    private val logger: AndroidLogger,
    private val appState: CampaignStateStore,
    private val sessionLogger: SessionLogger
) {
    
    /**
     * Only campaigns whose status equals this string have their rules loaded in activeCampaigns.
     */
    private val status = "active"
    
    fun campaignsFlow(userAttributes: String): Flow<List<Campaign>> {


        // If the targeting flow completes without emitting, the batch becomes an empty list, so
        // the later stages still run.
        val targetedCampaigns: Flow<List<Campaign>> = logger.fetchCampaigns(userAttributes).map {
            campaigns: List<Campaign> ->
                campaignsWithTargeting(campaigns).firstOrNull() ?: emptyList()
        }

        val activecampaigns: Flow<List<Campaign>> = targetedCampaigns.map {
                campaigns: List<Campaign> ->
                activeCampaigns(campaigns).first()
        }

        // The count from the save is not used by the next stage; it only makes the read happen
        // after the write.
        val storedCount: Flow<Int> = activecampaigns.map { campaigns ->
            appState.saveCampaigns(campaigns).first()
        }

        val updatedCampaigns: Flow<List<Campaign>> = storedCount.map {
            appState.allCampaigns().first()
        }

        // On failure, fall back to the campaigns already stored
        return updatedCampaigns.catch { e ->
            AppLogger.logError("Get campaigns failed. " + e.localizedMessage)
            // catch covers only upstream errors, so an exception thrown by this fallback read
            // reaches the collector.
            emit(appState.allCampaigns().first())
        }

    }

    fun statusFlow(userAttributes: String): Flow<Unit> {
        return appState.countFor(userAttributes).flatMapConcat {
            // The request body maps the app id to 1, and flatMapConcat sends one request per
            // emitted count, in order; a failure is rethrown as RequestException carrying the
            // request.
            val request = logger.api.send(userAttributes, JSONObject(mapOf(logger.appId to 1)))
            val context = logger.context
            flow { emit(context.execute(request)) }.handleResponse(
                { },
                { failure -> throw RequestException(request, failure) }
            )
        }
    }
    
    fun activeCount(userAttributes: String): Flow<Int> {
        // The time is in whole seconds, for example 1700000000123 ms becomes 1700000000.
        return appState.fetchCount(userAttributes, Calendar.getInstance().timeInMillis / 1000L)
    }

    private suspend fun campaignsWithTargeting(campaigns: List<Campaign>): Flow<List<Campaign>> {
        val targetingIds = campaigns.map { it.targetingId }
        return logger.fetchTargeting(targetingIds).map { targetings ->
            mergeWithRules(campaigns, targetings)
        }
    }

    private suspend fun activeCampaigns(campaigns: List<Campaign>): Flow<List<Campaign>> {
        // Campaigns without a rule, or with a rule that has no conditions, are skipped here but
        // are still returned unchanged below.
        val rulesToLoad: List<Rule> = campaigns.filter { it.status == status }
            .filter { campaign ->
                campaign.targeting?.extraCallbackWithResult != null
                        && campaign.targeting?.extraCallbackWithResult!!.conditions.isNotEmpty()
            }.mapNotNull { it.targeting?.extraCallbackWithResult }

        sessionLogger.loadRules(rulesToLoad).first()
        return flowOf(campaigns)

    }

    private fun mergeWithRules(first:List<Campaign>, second:List<TargetingOptionsModel>):List<Campaign> {

        // A campaign with no targeting whose onActivityResized equals its targetingId is dropped;
        // if several match, the first one is used.
        return first.mapNotNull { firstCampaign ->
            second.firstOrNull {
                targeting ->
                targeting.onActivityResized == firstCampaign.targetingId
                    }?.let {
                        // Copy the campaign details onto its targeting rule
                        it.extraCallbackWithResult?.let { rule ->
                            rule.campaignId = firstCampaign.campaignId
                            rule.targetingId = firstCampaign.targetingId
                            rule.formId = firstCampaign.formId
                            rule.bannerPosition = firstCampaign.bannerPosition.value
                            rule.createdAt = firstCampaign.createdAt
                            rule.lastModified = firstCampaign.lastModified
                            rule.displayLimit = firstCampaign.displayLimit
                        }
                        // The copy keeps the same targeting object, so the rule fields set above
                        // are visible through the returned campaign.
                        firstCampaign.copy(targeting = it)
                    }
        }

    }

}
