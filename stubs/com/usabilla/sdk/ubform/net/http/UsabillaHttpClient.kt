// Stand-in for the Usabilla feedback SDK's HTTP client contract (com.usabilla.sdk:ubform, not served
// by the registry): the interfaces an app implements to carry the SDK's requests itself. Only the
// members the app's client (o.CustomUsabillaHttpClient) calls or implements.
package com.usabilla.sdk.ubform.net.http

interface UsabillaHttpClient {
    fun execute(request: UsabillaHttpRequest, listener: UsabillaHttpListener)
}

interface UsabillaHttpRequest {
    val url: String
    val method: String
    val headers: Map<String, String>?
    val body: String?
}

interface UsabillaHttpListener {
    fun onSuccess(response: UsabillaHttpResponse)

    fun onFailure(response: UsabillaHttpResponse)
}

interface UsabillaHttpResponse {
    val statusCode: Int?
    val headers: Map<String, String>?
    val body: String?
    val error: String?
}
