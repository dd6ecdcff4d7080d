/*
 * Connects string HTTP method names, Volley requests and the app's callback interfaces. methodCode
 * turns a method name into Volley's integer constant. enqueue passes a successful ApiResponse
 * straight to onSuccess. enqueueError wraps a VolleyError in an ApiResponse that has no body or
 * headers and passes it to onFailure. BodyRequest asks its RequestData provider for the body and
 * headers only when Volley requests them.
 */
package o

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import java.nio.charset.Charset
import java.util.Collections

object RequestHelpers {
    /**
     * Matching is exact and case-sensitive, so "get" or any unlisted name throws RequestException.
     */
    @JvmStatic
    internal fun methodCode(method: String): Int = when (method) {
        "GET" -> Request.Method.GET
        "POST" -> Request.Method.POST
        "PUT" -> Request.Method.PUT
        "DELETE" -> Request.Method.DELETE
        "HEAD" -> Request.Method.HEAD
        "OPTIONS" -> Request.Method.OPTIONS
        "TRACE" -> Request.Method.TRACE
        "PATCH" -> Request.Method.PATCH
        else -> throw RequestException("Could not convert method")
    }

    @JvmStatic
    fun enqueue(requestQueue: ResponseCallback, request: ApiResponse) {
        requestQueue.onSuccess(request)
    }

    @JvmStatic
    fun enqueueError(requestQueue: ResponseCallback, e: VolleyError) {
        requestQueue.onFailure(object: ApiResponse {
            private val error: VolleyError = e
            // Null when Volley attached no network response to the error, so callers must handle a
            // missing status.
            private val statusCode: Int? = e.networkResponse?.statusCode
            private val msg: String? = e.localizedMessage

            override fun responseBody(): String? = null

            override fun message(): String? = msg

            override fun responseHeaders(): Map<String, String>? = null
            override fun statusCode(): Int? = statusCode
        })
    }

    class BodyRequest internal constructor(
            private val methodCode: Int,
            private val listener: Response.Listener<ApiResponse>,
            private val errorListener: Response.ErrorListener,
            private val provider: RequestData,
            url: String) : ApiRequest(methodCode, url, listener, errorListener) {

        override fun getBody(): ByteArray? {
            // Encoded as UTF-8; when the provider returns a null body, the request sends no body.
            return provider.requestBody()?.toByteArray(Charset.forName("utf-8"))
        }

        override fun getHeaders(): Map<String, String> {
            // Falls back to an empty map when the provider's headers convert to null.
            return HeaderUtils
                    .toHeaderMap(provider.requestHeaders()) ?: Collections.emptyMap()
        }
    }
}
