/*
 * Reads the status code, headers and url from the wrapped response once, at construction, and
 * returns those stored values afterwards; body() returns the given string.
 */
package o

/** Copy of [response] that carries [body] as its body. */
class ResponseValue(
    private val response: HttpResponse,
    private val body: String,
) : HttpResponse {
    private var statusCode = response.statusCode()
    private var headers = response.headers()
    private var content = body
    private var url = response.url()

    override fun statusCode(): Int? = statusCode

    override fun headers(): Map<String, String>? = headers

    override fun body(): String? = content

    override fun url(): String = url
}
