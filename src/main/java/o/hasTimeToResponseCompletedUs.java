package o;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public final class hasTimeToResponseCompletedUs implements getFirebaseApplicationContext {

    @Override
    public final void extraCallback(hasAppStartConfigFetchDelayElapsed urlPath, final DeviceCacheManager callback) {
        createExceptionWithGenericMessage.ICustomTabsCallback(urlPath, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(callback, "");
        onProvideAutofillVirtualStructure.extraCallbackWithResult builder = new onProvideAutofillVirtualStructure.extraCallbackWithResult();
        String url = urlPath.extraCallbackWithResult();
        createExceptionWithGenericMessage.ICustomTabsCallback(url, "");
        if (startActionMode.ICustomTabsCallback(url, "ws:", true)) {
            StringBuilder sb = new StringBuilder("http:");
            String substring = url.substring(3);
            createExceptionWithGenericMessage.extraCallbackWithResult(substring, "");
            sb.append(substring);
            url = sb.toString();
        } else if (startActionMode.ICustomTabsCallback(url, "wss:", true)) {
            StringBuilder sb = new StringBuilder("https:");
            String substring = url.substring(4);
            createExceptionWithGenericMessage.extraCallbackWithResult(substring, "");
            sb.append(substring);
            url = sb.toString();
        }
        getAccessibilityPaneTitle httpUrl = getAccessibilityPaneTitle.Companion.onActivityLayout(url);
        createExceptionWithGenericMessage.ICustomTabsCallback(httpUrl, "");
        builder.onActivityLayout = httpUrl;
        Map<String, String> headers = urlPath.ICustomTabsCallback();
        // A null header map adds no headers. Entries whose value is null are skipped.
        if (headers != null) {
            for (String name : headers.keySet()) {
                String value = headers.get(name);
                if (value != null) {
                    createExceptionWithGenericMessage.ICustomTabsCallback(name, "");
                    createExceptionWithGenericMessage.ICustomTabsCallback(value, "");
                    builder.ICustomTabsCallback.onActivityLayout(name, value);
                }
            }
        }
        // Only POST and PATCH get a body. Every other method is sent with whatever the builder
        // uses by default.
        if (createExceptionWithGenericMessage.onActivityResized((Object) urlPath.onActivityLayout(), (Object) "POST") || createExceptionWithGenericMessage.onActivityResized((Object) urlPath.onActivityLayout(), (Object) "PATCH")) {
            getAccessibilityClassName jsonMediaType = getAccessibilityClassName.extraCallbackWithResult.extraCallback("application/json; charset=utf-8");
            String body = urlPath.extraCallback();
            // A missing body is sent as an empty JSON body, not left out.
            if (body == null) {
                body = "";
            }
            onProvideAutofillStructure.Companion companion = onProvideAutofillStructure.Companion;
            createExceptionWithGenericMessage.ICustomTabsCallback(body, "");
            Charset charset = isImmersive.extraCallbackWithResult;
            getAccessibilityClassName mediaType = jsonMediaType;
            // a media type without a charset gets UTF-8 appended
            if (mediaType != null && (charset = getAccessibilityClassName.extraCallbackWithResult(mediaType)) == null) {
                charset = isImmersive.extraCallbackWithResult;
                getAccessibilityClassName.extraCallbackWithResult mediaTypeCompanion = getAccessibilityClassName.onActivityResized;
                mediaType = getAccessibilityClassName.extraCallbackWithResult.extraCallback(mediaType + "; charset=utf-8");
            }
            // The whole array is sent (offset 0, length bytes.length), encoded in the charset
            // chosen above.
            byte[] bytes = body.getBytes(charset);
            createExceptionWithGenericMessage.extraCallbackWithResult(bytes, "");
            onProvideAutofillStructure requestBody = onProvideAutofillStructure.Companion.ICustomTabsCallback(bytes, mediaType, 0, bytes.length);
            if (createExceptionWithGenericMessage.onActivityResized((Object) urlPath.onActivityLayout(), (Object) "POST")) {
                createExceptionWithGenericMessage.ICustomTabsCallback(requestBody, "");
                builder.extraCallback("POST", requestBody);
            } else {
                createExceptionWithGenericMessage.ICustomTabsCallback(requestBody, "");
                builder.extraCallback("PATCH", requestBody);
            }
        }
        onProvideAutofillVirtualStructure request = builder.extraCallbackWithResult();
        // This tag stays on the calling thread after the method returns, because nothing here
        // clears it.
        TrafficStats.setThreadStatsTag(1);
        extraCallback callback2 = new extraCallback(callback);
        onInitializeAccessibilityNodeInfo okHttpClient = this.extraCallback;
        createExceptionWithGenericMessage.ICustomTabsCallback(request, "");
        ((showContextMenu) new getAccessibilityDelegate(okHttpClient, request, false)).onActivityResized((performContextClick) callback2);
    }

    private final onInitializeAccessibilityNodeInfo extraCallback = new onInitializeAccessibilityNodeInfo();
    /**
     * Bound to the main looper, so every listener callback below runs on the main thread whichever
     * thread delivers the response.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String clientName = "CustomUsabillaHttpCli";

    public static final Handler getMainHandler(hasTimeToResponseCompletedUs hasTimeToResponseCompletedUs) {
        return hasTimeToResponseCompletedUs.mainHandler;
    }

    /**
     * Result handed to the listener. It is built either from a response, which fills body,
     * message, headers and code, or from an exception, which fills only the message.
     */
    public static final class onActivityResized implements getRemoteConfigValue {

        public onActivityResized(IOException exception) {
            parse(null, exception);
        }

        public onActivityResized(setOnReceiveContentListener response) {
            parse(response, null);
        }


        private Map<String, String> responseHeaders;

        private String body;

        private String message;

        private Integer code;

        /**
         * With a response, the body is read once and then closed. If reading fails, body stays
         * null but message, headers and code are still filled.
         */
        private final void parse(setOnReceiveContentListener response, IOException exception) {
            if (response != null) {
                try {
                    // keeps the IOException catch valid for calls that do not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    onProvideContentCaptureStructure responseBody = response.body;
                    if (responseBody != null) {
                        this.body = responseBody.extraCallbackWithResult();
                        responseBody.close();
                    }
                } catch (IOException bodyException) {
                    bodyException.printStackTrace();
                }
                this.message = response.message;
                HashMap headerMap = new HashMap();
                onPopulateAccessibilityEvent headers = response.headers;
                // The header names and values sit in one flat array, name first. For example,
                // ["A","1","B","2"] gives 2 pairs, {A=1, B=2}. A repeated name keeps its last
                // value.
                int i = headers.namesAndValues.length / 2;
                for (int i2 = 0; i2 < i; i2++) {
                    headerMap.put(headers.namesAndValues[i2 << 1], headers.namesAndValues[(i2 << 1) + 1]);
                }
                this.responseHeaders = headerMap;
                this.code = response.code;
                return;
            }
            // On the exception path, code, headers and body stay null. The fixed message covers a
            // null exception or one with no localized message.
            this.message = exception != null ? exception.getLocalizedMessage() : null;
            if (this.message == null) {
                this.message = "Failure custom Usabilla http client. Response is null";
            }
        }


        @Override
        public final String onActivityResized() {
            return this.body;
        }

        @Override
        public final String ICustomTabsCallback() {
            return this.message;
        }

        @Override
        public final Map<String, String> extraCallbackWithResult() {
            return this.responseHeaders;
        }

        @Override
        public final Integer onActivityLayout() {
            return this.code;
        }
    }


    /**
     * Keeps the outer client so it can reach its main-thread handler.
     */
    public final class extraCallback implements performContextClick {

        public extraCallback(DeviceCacheManager listener) {
            createExceptionWithGenericMessage.ICustomTabsCallback(listener, "");
            this.client = hasTimeToResponseCompletedUs.this;
            this.listener = listener;
        }


        private hasTimeToResponseCompletedUs client;

        private final DeviceCacheManager listener;


        @Override
        public final void ICustomTabsCallback(showContextMenu call, final setOnReceiveContentListener response) {
            createExceptionWithGenericMessage.ICustomTabsCallback(call, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(response, "");
            // The result, including the body read, is built on the delivering thread before the
            // listener is posted to the main thread.
            final onActivityResized result = new onActivityResized(response);
            final extraCallback callback = this;
            hasTimeToResponseCompletedUs.getMainHandler(client).post(new Runnable() {
                public final void run() {
                    createExceptionWithGenericMessage.ICustomTabsCallback(response, "");
                    createExceptionWithGenericMessage.ICustomTabsCallback(callback, "");
                    createExceptionWithGenericMessage.ICustomTabsCallback(result, "");
                    int i = response.code;
                    // Only 200–299 counts as success. Every other code, including 3xx, goes to the
                    // failure callback.
                    if (200 <= i && i < 300) {
                        callback.listener.extraCallback(result);
                    } else {
                        callback.listener.onActivityLayout(result);
                    }
                }
            });
        }

        @Override
        public final void onActivityLayout(showContextMenu call, IOException exception) {
            createExceptionWithGenericMessage.ICustomTabsCallback(call, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(exception, "");
            exception.getMessage();
            // A transport failure always goes to the failure callback, with no code or headers.
            final onActivityResized result = new onActivityResized(exception);
            final extraCallback callback = this;
            hasTimeToResponseCompletedUs.getMainHandler(client).post(new Runnable() {
                public final void run() {
                    createExceptionWithGenericMessage.ICustomTabsCallback(callback, "");
                    createExceptionWithGenericMessage.ICustomTabsCallback(result, "");
                    callback.listener.onActivityLayout(result);
                }
            });
        }
    }
}
