/*
 * Sends a form's campaign feedback and later patches to a campaign service, each call launching a
 * coroutine in the given scope. A submission stores the returned feedback id, which later patches
 * reuse with campaignId. Failures are logged, not propagated.
 */
package campaign

import com.usabilla.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class CampaignSubmitter(
    private val factory: PayloadContext,
    private val logger: CampaignService,
    val converter: PayloadConverter,
    val scope: CoroutineScope
) {

    /**
     * When true, a submission is followed by a patch built from the same model.
     */
    var enabled = false
    /**
     * Set from the submission result; patches launched before that carry the initial value.
     */
    private var feedbackId: String = ""
    var campaignId: String = ""

    fun submitPatch(model: FormModel) {
        // A null payload still gets submitted, as an empty JSON object.
        val data = converter.createPayload(factory, model) ?: JSONObject()
        scope.launch {
            logger
                .submitCampaign(campaignId, data)
                .catch { throwable ->
                    Logger.logError(throwable.localizedMessage ?: throwable.toString())
                }
                // Keeps the returned feedback id and sends the patch when patching is enabled
                .map { id ->
                    feedbackId = id
                    if (enabled) {
                        converter.createPatchPayload(model, true)?.let { buildFlow(it).collect() }
                    } else {
                        flowOf(Unit)
                    }
                }
                .collect()
        }
    }

    fun collectPatch(data: JSONObject) {
        scope.launch { buildFlow(data).collect() }
    }

    fun sendPatch(data: JSONObject) {
        scope.launch { buildFlow(data).collect() }
    }

    /**
     * Failures are logged and the flow completes normally.
     */
    private fun buildFlow(data: JSONObject): Flow<Unit> =
        logger
            .patchCampaign(feedbackId, campaignId, data)
            .catch { throwable ->
                Logger.logError(
                    throwable.localizedMessage ?: "Failure submitting a campaign patch for feedbackId $feedbackId"
                )
            }
}
