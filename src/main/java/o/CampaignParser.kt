/*
 * Builds a campaign's targeting options from its JSON and converts interval specs to seconds.
 * parseTargetingOptions reads the required rule through RuleParser, the required id, an optional
 * last_modified_at and optional default event modules. It then bundles the modules with a fresh
 * session id. parseIntervalSeconds multiplies an interval by its unit's length.
 */
package o

import com.usabilla.sdk.ubform.eventengine.TargetingOptionsModel
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

object CampaignParser {
    @JvmStatic
    @Throws(ClassNotFoundException::class, JSONException::class)
    fun parseTargetingOptions(json: JSONObject): TargetingOptionsModel {
        // Throws JSONException when options or its rule is absent, because getJSONObject requires
        // both keys.
        val options = (json.getJSONObject("options")).getJSONObject("rule")

        val logic = RuleParser.parse(options)

        val lastModifiedAt =
            if (json.has("last_modified_at")) json.getString(
                "last_modified_at"
            ) else null

        val id = json.getString("id")

        var modules: List<DefaultEventModule> =
            emptyList()
        // Any failure while reading default events is logged and leaves modules empty, so the
        // campaign still parses.
        try {
            val defaultEvents = json.optJSONObject("default_events")
            if (defaultEvents != null) {
                val moduleArray = defaultEvents.optJSONArray("modules")
                if (moduleArray != null) {
                    modules =
                        DefaultEventsParser.parse(moduleArray).filter { module ->
                            module.type != ModuleType.NONE
                        }
                }
            }
        } catch (exception: Exception) {
            Logger.logError(
                "Parsing default event in campaign with id $id failed."
            )
        }

        // Each call makes a new random session id, so parsing the same JSON twice gives different
        // ids.
        val sessionId = UUID.randomUUID().toString()

        return TargetingOptionsModel(
            logic,
            id,
            lastModifiedAt,
            DefaultEvent(sessionId, modules)
        )
    }

    // Interval length in seconds; a missing or unknown unit counts as days.
    @JvmStatic
    @Throws(JSONException::class)
    fun parseIntervalSeconds(json: JSONObject?): Long {
        val timeInterval: Long
        if (json == null) {
            // A null spec yields zero seconds.
            timeInterval = 0L
        } else {
            val interval = JsonHelper.parse(json, "interval")
            val unit = JsonHelper.getStringOrNull(json, "unit")
            val unitMultiplier: Long = when (unit) {
                "months" -> 2592000L
                "weeks" -> 604800L
                "years" -> 31536000L
                else -> 86400L
            }
            // Example: interval 2 with unit weeks gives 2 * 604800 = 1209600 seconds.
            timeInterval = interval * unitMultiplier
        }
        return timeInterval
    }
}
