/*
 * Holds one response outcome: an id, status code, failure, body and headers. It hands all of them
 * to the callback on whatever thread runs it.
 */
package o;

import java.util.List;
import java.util.Map;
import java.util.Objects;

final class ResponseDeliveryRunnable implements Runnable {
    private final ResponseCallback callback;
    private final byte[] body;
    private final Map<String, List<String>> headers;
    private final String id;
    private final int statusCode;
    private final Throwable throwable;

    ResponseDeliveryRunnable(String id, ResponseCallback callback, int statusCode, Throwable throwable, byte[] body, Map<String, List<String>> headers) {
        // A null callback fails here, when the object is built, rather than later in run.
        Objects.requireNonNull(callback);
        this.callback = callback;
        this.statusCode = statusCode;
        this.throwable = throwable;
        this.body = body;
        this.id = id;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.callback.onResponse(this.id, this.statusCode, this.throwable, this.body, this.headers);
    }
}
