/*
 * Feedback submission payload that writes its six nullable fields into a JSONObject under
 * snake_case keys.
 */
package app

import org.json.JSONException
import org.json.JSONObject

internal class FeedbackSubmission(
    private val appId: String? = null,
    private val formVersion: Int? = null,
    private val data: JSONObject? = null,
    private val metadata: JSONObject? = null,
    private val complete: Boolean? = null,
    private val context: JSONObject? = null
) {
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        val json = JSONObject()
        // JSONObject.put with a null value removes the key, so null fields are left out of the
        // output.
        json.put("app_id", appId)
        json.put("form_version", formVersion)
        json.put("data", data)
        json.put("metadata", metadata)
        json.put("complete", complete)
        json.put("context", context)
        return json
    }

}
