/*
 * Reads JSON fields, giving null or zero when a key is absent, and lazily builds a map from two
 * model classes to provider objects.
 */
package app

import com.usabilla.sdk.ubform.eventengine.TargetingOptionsModel
import com.usabilla.sdk.ubform.sdk.form.model.FormModel
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun optObject(json: JSONObject, key: String): JSONObject? {
    // A key that is present but holds a non-object value still makes getJSONObject throw
    // JSONException.
    return if (json.has(key)) json.getJSONObject(key) else null
}

@Throws(JSONException::class)
fun optString(json: JSONObject, key: String): String? {
    return if (json.has(key)) json.getString(key) else null
}

@Throws(JSONException::class)
fun optInt(json: JSONObject, key: String): Int {
    // A missing key returns 0, the same result as a stored 0.
    return if (json.has(key)) json.getInt(key) else 0
}

val definitions by lazy {
    mapOf(FormModel::class to StartupMillisProvider,
        TargetingOptionsModel::class to FetchTriggerProvider)
}
