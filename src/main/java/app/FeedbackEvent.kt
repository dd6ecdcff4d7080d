/*
 * Feedback event that round-trips through JSON. fromJson reads v, type, subtype, done and data
 * with strict getters, and toJson writes those same five keys back.
 */
package app

import org.json.JSONObject

internal class FeedbackEvent private constructor(
    private val version: Int,
    private val type: String = "app_feedback",
    private val subtype: String = "form",
    private val done: Boolean = true,
    private val data: JSONObject,
    @JvmField var tag: String? = null
) {
    companion object {
        @FactoryMethod
        fun fromJson(json: String): FeedbackEvent {
            // Each getter throws JSONException if its key is missing or has the wrong type, so
            // partial payloads are rejected.
            val jsonObject = JSONObject(json)
            val v = jsonObject.getInt("v")
            val type = jsonObject.getString("type")
            val subType = jsonObject.getString("subtype")
            val done = jsonObject.getBoolean("done")
            val data = jsonObject.getJSONObject("data")

            return FeedbackEvent(
                v,
                type,
                subType,
                done,
                data
            )
        }
    }

    fun toJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("data", data)
        jsonObject.put("subtype", subtype)
        jsonObject.put("type", type)
        jsonObject.put("done", done)
        // tag is not written here and fromJson leaves it null, so it does not survive a round
        // trip.
        jsonObject.put("v", version)
        return jsonObject.toString()
    }

}
