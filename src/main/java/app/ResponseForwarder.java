/*
 * Adapts ResponseCallback to RequestDispatcher.handleResult. Each response is forwarded with true,
 * the status int, the error and the body, along with the tag and items captured at construction;
 * the message and the header map are not passed on.
 */
package app;

import java.util.List;
import java.util.Map;

final class ResponseForwarder implements ResponseCallback {
    private final String tag;
    private final List items;
    private final RequestDispatcher dispatcher;

    ResponseForwarder(RequestDispatcher dispatcher, String tag, List items) {
        this.tag = tag;
        this.items = items;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onResponse(String message, int i, Throwable error, byte[] body, Map<String, List<String>> map) {
        this.dispatcher.handleResult(true, i, error, body, this.tag, this.items);
    }
}
