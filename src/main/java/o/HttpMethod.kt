/*
 * Lists the five HTTP request methods a request can use.
 */
package o

enum class HttpMethod {
    GET, PUT, PATCH, POST, DELETE
}
