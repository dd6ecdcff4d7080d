/*
 * Unchecked exception holding an HTTP response's status code and message. Its text has the form
 * "HTTP 404 Not Found", built from the raw response.
 */
package app;

import java.util.Objects;

public final class HttpStatusException extends RuntimeException {
    private final int code;
    private final String message;
    /**
     * Transient, so Java serialization drops the response and a deserialized exception holds null
     * here.
     */
    private final transient ApiResponse<?> response;

    public HttpStatusException(ApiResponse<?> response) {
        // The null check sits inside the super argument because nothing may run before super. A
        // null response fails with "response == null" before formatHeader dereferences it.
        super(formatHeader(Objects.requireNonNull(response, "response == null")));
        this.code = response.rawResponse.code;
        this.message = response.rawResponse.message;
        this.response = response;
    }

    private static String formatHeader(ApiResponse<?> response) {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP ");
        sb.append(response.rawResponse.code);
        sb.append(" ");
        sb.append(response.rawResponse.message);
        return sb.toString();
    }
}
