/*
 * Tracks which campaigns have been shown and decides which stored campaigns to present. start runs
 * a background pass that fetches campaigns from metaStore, filters them, keeps those with a
 * matching stored record id, and tries to present each through shouldShow. After a successful
 * presentation it writes the "CampaignShown:" flag, resets the store, then writes
 * "CampaignLastShownTime:". handle writes a campaign's id and value only when no shown entry
 * exists under its key.
 */
package o

import com.usabilla.sdk.ubform.UsabillaInternal
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CampaignManager private constructor(
    private val formRepository: FormRepository,
    private val campaigns: CampaignStorage,
    private val scope: CoroutineScope,
    private val metaStore: CampaignLogger,
    private val features: Features = UsabillaInternal.onActivityResized()
) : CampaignService {

    /**
     * Runs on the Default dispatcher and awaits it, so the caller suspends until the check-and-set
     * finishes; the !! on id and value throw if either is null.
     */
    override suspend fun handle(campaign: Campaign) {
        scope.async(Dispatchers.Default) {
            val key = "CampaignShown:" + campaign.id
            if (metaStore.isShown(key).first() == null) {
                metaStore.set(campaign.id!!, campaign.value!!).first()
            }
        }.await()
    }

    override fun start() {
        scope.launch(Dispatchers.Default) {
            val campaignList = metaStore.fetchCampaigns().first()
            // An empty list ends the pass without loading storage.
            if (campaignList.isEmpty() == false) {
                val records = campaigns.load().first()
                val filteredCampaigns = metaStore.filterCampaigns(campaignList).first()
                for (campaign in filteredCampaigns) {
                    val filteredStorage = ArrayList<CampaignRecord2>()
                    for (item in records) {
                        if (item.id == campaign.id) {
                            filteredStorage.add(item)
                        }
                    }
                    // Because of the short-circuit &&, shouldShow is only called for campaigns
                    // with at least one matching record.
                    if (filteredStorage.isEmpty() == false && shouldShow(campaign)) {
                        metaStore.put("CampaignShown:" + campaign.id, true, true).first()
                        metaStore.reset().first()
                        // Time is stored in whole seconds, so 5999 ms becomes "5".
                        metaStore.put("CampaignLastShownTime:" + campaign.id, (Calendar.getInstance().timeInMillis / 1000).toString(), true).first()
                    }
                }
            }
        }
    }

    override suspend fun refresh() {
        // Reload the campaigns only when the last fetch is older than 12 hours
        if (System.currentTimeMillis() - metaStore.lastFetch().first() > 43200000L) {
            campaigns.load().first()
        }
    }

    private suspend fun shouldShow(campaign: Campaign): Boolean {
        val formFlow = formRepository.getForm(campaign.formId!!, ConcurrentHashMap())
        // A failed form fetch or a null result makes the campaign count as not shown.
        val jsonModel = runCatching {
            formFlow.first()
        }.getOrNull() ?: return false
        val updatedModel = jsonModel.copy(
                isEnabled = features.isEnabled(),
                formOption = CampaignFormOption.fromValue(campaign.extra))
        val buildTheme = features.getTheme()
        buildTheme?.let { uBInternalTheme -> jsonModel.mergeTheme(uBInternalTheme) }
        var isCampaignPresented = false
        // The flag is set inside the IO block and read after it returns.
        withContext(Dispatchers.IO) {
            // SDK flavour check: the Unity flavour hands the form to its callback instead of presenting it
            if ("sdk" == "unity") {
                isCampaignPresented = true
                features.getCampaignCallback()?.let { callback ->
                    callback.onCampaignDisplayed(CampaignDisplayEvent(updatedModel, campaign.id!!))
                }
            } else {
                isCampaignPresented = campaigns.present(updatedModel, campaign.id!!)
            }
        }
        return isCampaignPresented
    }

    companion object
}
