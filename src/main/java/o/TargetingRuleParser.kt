/*
 * Converts between TargetingOptionsModel and JSON shaped as {"id", "options": {"rule": ...},
 * optional "last_modified_at"}, letting RuleMapper handle the nested rule; parse and toJson mirror
 * each other.
 */
package o

import com.usabilla.sdk.ubform.eventengine.TargetingOptionsModel
import org.json.JSONException
import org.json.JSONObject

object TargetingRuleParser : JsonConverter {

    @Throws(ClassNotFoundException::class, JSONException::class)
    override fun fromJson(json: JSONObject) = parse(json)

    @JvmStatic
    @Throws(ClassNotFoundException::class, JSONException::class)
    fun parse(json: JSONObject): TargetingOptionsModel {
        // getJSONObject throws JSONException if "options" or its "rule" is missing.
        val options = json
            .getJSONObject("options")
            .getJSONObject("rule")

        // "id" is required; if "last_modified_at" is absent, the model gets null, so
        // {"id":"a","options":{"rule":{}}} yields lastModifiedAt null.
        return TargetingOptionsModel(
            RuleMapper.fromJson(options),
            json.getString("id"),
            if (json.has("last_modified_at")) json.getString("last_modified_at") else null
        )
    }

    @JvmStatic
    fun toJson(model: TargetingOptionsModel): JSONObject {
        val json = JSONObject()
        json.put("options", JSONObject().apply {
            put("rule", RuleMapper.toJson(model.rule))
        })
        json.put("id", model.id)
        // When lastModifiedAt is null the key is omitted, so parse reads it back as null.
        model.lastModifiedAt?.let {
            json.put("last_modified_at", it)
        }
        return json
    }

}
