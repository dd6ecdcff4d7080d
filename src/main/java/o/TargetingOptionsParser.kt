package o

import com.usabilla.sdk.ubform.eventengine.TargetingOptionsModel
import org.json.JSONArray
import org.json.JSONException

internal object TargetingOptionsParser : (ResponseValue) -> ArrayList<TargetingOptionsModel> {
    override fun invoke(response: ResponseValue): ArrayList<TargetingOptionsModel> {
        val targetingOptions = arrayListOf<TargetingOptionsModel>()

        // The body must be a JSON array. Otherwise JSONException reaches the caller.
        val events = JSONArray(response.body())

        for (i in 0 until events.length()) {
            val event = events.getJSONObject(i)
            // An event that fails with JSONException is logged and skipped, and the other events
            // are kept. Other exception types propagate.
            try {
                targetingOptions.add(EventParser.parse(event))
            } catch (e: JSONException) {
                ParseLogger.logFailure("Parsing event in campaign with id ${event.getString("id")} failed.")
            }
        }
        return targetingOptions
    }
}
