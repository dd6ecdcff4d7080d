/*
 * Builds the settings request, runs it through the request client and exposes the SettingsModel
 * parsed by a Moshi adapter as a flow.
 */
package o

import com.squareup.moshi.Moshi
import com.usabilla.sdk.ubform.sdk.form.model.SettingsModel
import kotlinx.coroutines.flow.Flow

class SettingsModelProvider(
    private val context: RequestClient,
    private val requestBuilder: RequestBuilder,
    private val gsonBuilder: Moshi
) : SettingsService {
    override fun fetchSettings(): Flow<SettingsModel> {
        val request = requestBuilder.settingsRequest()
        // The second lambda throws RequestFailed with the request and response, and the first
        // throws on !! if the body or parse result is null.
        return context.execute(request).handle({ response ->
            gsonBuilder.adapter(SettingsModel::class.java).fromJson(response.body!!)!!
        }, { response ->
            throw FetchError.RequestFailed(request, response)
        })
    }
}
