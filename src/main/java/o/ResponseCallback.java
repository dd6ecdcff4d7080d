/*
 * Callback that receives one response's URL, status code, error, body bytes and header map in a
 * single call.
 */
package o;

import java.util.List;
import java.util.Map;

interface ResponseCallback {
    void onResponse(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
