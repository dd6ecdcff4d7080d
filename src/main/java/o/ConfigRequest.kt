/*
 * Builds a Volley request whose successful replies are wrapped as a RemoteConfig and handed to an
 * optional listener. Volley calls parseNetworkResponse on a worker thread and then deliverResponse
 * with the result. Status codes from 400 to 599 become a VolleyError instead, which carries the
 * raw response. Every other status is wrapped, and its cache headers are parsed for Volley's
 * cache.
 */
package o

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser

internal open class ConfigRequest(method: Int, url: String, var listener: Response.Listener<RemoteConfig>?, errorListener: Response.ErrorListener) : Request<RemoteConfig>(method, url, errorListener) {

    private companion object

    /**
     * The status, headers and decoded body are read once, when the object is built, so the getters
     * always return those same values.
     */
    private class ParsedResponse(response: NetworkResponse) : RemoteConfig {
        private val networkResponse = response
        private val code = networkResponse.statusCode
        private val headerMap = networkResponse.headers
        private val bodyText: String = String(networkResponse.data, isImmersive.extraCallbackWithResult)
        private var messageText: String? = null

        override fun statusCode(): Int {
            return code
        }

        override fun headers(): Map<String, String> {
            return headerMap
        }

        override fun body(): String {
            return bodyText
        }

        override fun message(): String? {
            return messageText
        }
    }

    override fun deliverResponse(response: RemoteConfig) {
        // The listener is a nullable var, so setting it to null makes a parsed response get
        // dropped without any error.
        listener?.onResponse(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<RemoteConfig> {
        // For example, 404 and 503 both fall in this range and produce an error, while 200
        // produces success.
        return if (response.statusCode in 400..599) {
            Response.error(VolleyError(response))
        } else {
            Response.success(ParsedResponse(response), HttpHeaderParser.parseCacheHeaders(response))
        }
    }
}
