/*
 * Sealed set of error types that each carry a message string, so callers can branch exhaustively
 * on failure kinds; several variants also keep the server response.
 */
package o

sealed class ApiException(val errorMessage: String) : Throwable(errorMessage) {
    class Plain(errorMessage: String) : ApiException(errorMessage)

    class RequestFailed(serverRequest: ServerRequest, serverResponse: ServerResponse) :
        ApiException(
            "${serverResponse.message}, request: ${serverRequest.request}, code: ${serverResponse.code}")

    /**
     * Uses the response message when it is non-null; otherwise falls back to a built string that
     * includes the code.
     */
    class ServerError(val response: ServerResponse) :
        ApiException(response.message ?: "Server error ${response.message}, code: ${response.code}")

    class MessageWithResponse(errorMessage: String, val response: ServerResponse) :
        ApiException(errorMessage)

    class Message(errorMessage: String) : ApiException(errorMessage)
}
