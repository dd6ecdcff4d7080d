/*
 * Adapts Usabilla SDK HTTP requests to OkHttp and sends their results back on the main thread.
 * execute rewrites ws/wss URLs to http/https, copies non-null headers, attaches a UTF-8 JSON body
 * for POST and PATCH, and enqueues the call without blocking. ListenerCallback gets OkHttp's
 * result on a background thread and wraps it in HttpResult. It then posts to the main-looper
 * handler, where a 2xx status goes to onSuccess and any other status or transport IOException goes
 * to onFailure.
 */
package o;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import com.usabilla.sdk.ubform.net.http.UsabillaHttpClient;
import com.usabilla.sdk.ubform.net.http.UsabillaHttpListener;
import com.usabilla.sdk.ubform.net.http.UsabillaHttpRequest;
import com.usabilla.sdk.ubform.net.http.UsabillaHttpResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class CustomUsabillaHttpClient implements UsabillaHttpClient {

    @Override
    public final void execute(UsabillaHttpRequest httpRequest, final UsabillaHttpListener callback) {
        Intrinsics.checkNotNullParameter(httpRequest, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Request.Builder builder = new Request.Builder();
        String url = httpRequest.getUrl();
        Intrinsics.checkNotNullParameter(url, "");
        if (StringsKt.startsWith(url, "ws:", true)) {
            StringBuilder sb = new StringBuilder("http:");
            String substring = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring, "");
            sb.append(substring);
            url = sb.toString();
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            StringBuilder sb = new StringBuilder("https:");
            String substring = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring, "");
            sb.append(substring);
            url = sb.toString();
        }
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, so execute fails on the
        // caller's thread before any listener method runs.
        HttpUrl httpUrl = HttpUrl.get(url);
        Intrinsics.checkNotNullParameter(httpUrl, "");
        builder.url(httpUrl);
        Map<String, String> headers = httpRequest.getHeaders();
        if (headers != null) {
            // Entries with a null value are skipped. addHeader appends rather than replaces, so it
            // keeps any header already on the builder.
            for (String name : headers.keySet()) {
                String value = headers.get(name);
                if (value != null) {
                    Intrinsics.checkNotNullParameter(name, "");
                    Intrinsics.checkNotNullParameter(value, "");
                    builder.addHeader(name, value);
                }
            }
        }
        // The method match is exact and case-sensitive. Any other method string adds no body and
        // leaves the builder at its default GET.
        if (Intrinsics.areEqual(httpRequest.getMethod(), "POST") || Intrinsics.areEqual(httpRequest.getMethod(), "PATCH")) {
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            String body = httpRequest.getBody();
            // A null body becomes "", so POST and PATCH always send a body, possibly of zero
            // length.
            if (body == null) {
                body = "";
            }
            Intrinsics.checkNotNullParameter(body, "");
            Charset charset = Charsets.UTF_8;
            // a media type without a charset gets UTF-8 appended
            if (mediaType != null && (charset = mediaType.charset()) == null) {
                charset = Charsets.UTF_8;
                mediaType = MediaType.get(mediaType + "; charset=utf-8");
            }
            // The media type built above already names UTF-8, so charset comes from
            // mediaType.charset() and the fallback branch does not run.
            byte[] bytes = body.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "");
            RequestBody requestBody = RequestBody.create(mediaType, bytes, 0, bytes.length);
            if (Intrinsics.areEqual(httpRequest.getMethod(), "POST")) {
                Intrinsics.checkNotNullParameter(requestBody, "");
                builder.method("POST", requestBody);
            } else {
                Intrinsics.checkNotNullParameter(requestBody, "");
                builder.method("PATCH", requestBody);
            }
        }
        Request request = builder.build();
        // The traffic-stats tag is per thread, so it is set on the calling thread and stays set
        // after execute returns.
        TrafficStats.setThreadStatsTag(1);
        ListenerCallback listenerCallback = new ListenerCallback(callback);
        Intrinsics.checkNotNullParameter(request, "");
        // enqueue returns at once, and the listener is reached later through ListenerCallback and
        // mainHandler.
        this.okHttpClient.newCall(request).enqueue(listenerCallback);
    }

    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * The handler is bound to the main looper, so every listener call runs on the main thread
     * whichever thread OkHttp completes on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String clientName = "CustomUsabillaHttpCli";

    /**
     * ListenerCallback's runnables use this accessor to reach the private handler.
     */
    public static final Handler getMainHandler(CustomUsabillaHttpClient client) {
        return client.mainHandler;
    }

    public static final class HttpResult implements UsabillaHttpResponse {

        public HttpResult(IOException exception) {
            parse(null, exception);
        }

        public HttpResult(Response response) {
            parse(response, null);
        }


        private Map<String, String> responseHeaders;

        private String body;

        private String message;

        private Integer code;

        /**
         * Exactly one argument is expected to be non-null. With a response, body, headers, message
         * and code are filled. With only an exception, just message is set, and the other getters
         * return null.
         */
        private final void parse(Response response, IOException exception) {
            if (response != null) {
                try {
                    // keeps the IOException catch valid for calls that do not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body into memory. If the read fails, body stays
                        // null, but message, headers and code are still recorded below.
                        this.body = responseBody.string();
                        responseBody.close();
                    }
                } catch (IOException bodyException) {
                    bodyException.printStackTrace();
                }
                this.message = response.message();
                HashMap headerMap = new HashMap();
                Headers headers = response.headers();
                // The headers are name/value pairs in order. For example, A: 1 and B: 2 give
                // 2 pairs, {A=1, B=2}. A repeated name keeps its last value.
                int i = headers.size();
                for (int i2 = 0; i2 < i; i2++) {
                    headerMap.put(headers.name(i2), headers.value(i2));
                }
                this.responseHeaders = headerMap;
                this.code = response.code();
                return;
            }
            // The fallback text covers an exception whose localized message is null, and also the
            // case where both arguments are null.
            this.message = exception != null ? exception.getLocalizedMessage() : null;
            if (this.message == null) {
                this.message = "Failure custom Usabilla http client. Response is null";
            }
        }


        @Override
        public final String getBody() {
            return this.body;
        }

        @Override
        public final String getError() {
            return this.message;
        }

        @Override
        public final Map<String, String> getHeaders() {
            return this.responseHeaders;
        }

        @Override
        public final Integer getStatusCode() {
            return this.code;
        }
    }


    /**
     * The class is an inner, non-static class, so its constructor can capture the enclosing client
     * for its handler.
     */
    public final class ListenerCallback implements Callback {

        public ListenerCallback(UsabillaHttpListener listener) {
            Intrinsics.checkNotNullParameter(listener, "");
            this.client = CustomUsabillaHttpClient.this;
            this.listener = listener;
        }


        private CustomUsabillaHttpClient client;

        private final UsabillaHttpListener listener;


        @Override
        public final void onResponse(Call call, final Response response) {
            Intrinsics.checkNotNullParameter(call, "");
            Intrinsics.checkNotNullParameter(response, "");
            // HttpResult is built here on OkHttp's callback thread, so the body is read before
            // posting and the main thread never does network I/O.
            final HttpResult result = new HttpResult(response);
            final ListenerCallback callback = this;
            CustomUsabillaHttpClient.getMainHandler(client).post(new Runnable() {
                public final void run() {
                    Intrinsics.checkNotNullParameter(response, "");
                    Intrinsics.checkNotNullParameter(callback, "");
                    Intrinsics.checkNotNullParameter(result, "");
                    int i = response.code();
                    // Only 200 through 299 count as success. For example, 204 calls onSuccess,
                    // while 304 or 500 call onFailure with the same parsed result.
                    if (200 <= i && i < 300) {
                        callback.listener.onSuccess(result);
                    } else {
                        callback.listener.onFailure(result);
                    }
                }
            });
        }

        @Override
        public final void onFailure(Call call, IOException exception) {
            Intrinsics.checkNotNullParameter(call, "");
            Intrinsics.checkNotNullParameter(exception, "");
            exception.getMessage();
            // Transport failures always reach onFailure, with getStatusCode() returning null and
            // getError() giving the exception message.
            final HttpResult result = new HttpResult(exception);
            final ListenerCallback callback = this;
            CustomUsabillaHttpClient.getMainHandler(client).post(new Runnable() {
                public final void run() {
                    Intrinsics.checkNotNullParameter(callback, "");
                    Intrinsics.checkNotNullParameter(result, "");
                    callback.listener.onFailure(result);
                }
            });
        }
    }
}
