/*
 * Runs the network step of an HTTP call over an exchange that is already set up: it writes the
 * request headers, then the request body if there is one, then reads the response headers and
 * opens the response body. A request with Expect: 100-continue reads the server's reply before any
 * body is sent. One informational response is skipped, and a 204 or 205 with a positive length is
 * rejected. Connection: close on either side stops the connection from carrying more exchanges. A
 * failure while sending is kept so the response can still be read, and it is thrown only if
 * reading fails as well.
 */
package lib;

import java.io.IOException;
import java.net.ProtocolException;

public final class CallInterceptor implements NetworkInterceptor {
    /**
     * When true, a 101 response is returned with an empty body instead of a body opened from the
     * exchange.
     */
    private final boolean upgrade;

    public CallInterceptor(boolean upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public final HttpResponse intercept(NetworkInterceptor.Chain chain) {
        try {
            Long reportedLength = null;
            // The chain must be an InterceptorChain; any other implementation fails here with
            // ClassCastException.
            InterceptorChain interceptorChain = (InterceptorChain) chain;
            HttpExchange exchange = interceptorChain.exchange;
            HttpRequest request = interceptorChain.request;
            HttpRequestBody requestBody = request.body;
            // Captured before the headers are written, so it becomes sentRequestAtMillis on every
            // response builder below.
            long currentTimeMillis = System.currentTimeMillis();
            // Tracks whether responseHeadersStart still has to be fired; it is cleared once the
            // event goes out, so later header reads do not fire it again.
            boolean invokeStartEvent = true;
            HttpResponse.Builder responseBuilder = null;
            IOException sendFailure;
            try {
                // Lets the compiler accept the IOException handler below.
                if (false) {
                    throw (IOException) null;
                }
                exchange.writeRequestHeaders(request);
                if (HttpMethods.permitsRequestBody(request.method) && requestBody != null) {
                    HttpHeaders requestHeaders = request.headers;
                    HttpHeaders.Companion companion = HttpHeaders.Companion;
                    // With Expect: 100-continue the headers are flushed and the server's reply is
                    // read before any body byte is sent. A null builder means the body should go
                    // out; a non-null one is already the server's answer.
                    if ("100-continue".equalsIgnoreCase(HttpHeaders.Companion.lookup(requestHeaders.namesAndValues, "Expect"))) {
                        exchange.flushRequest();
                        responseBuilder = exchange.readResponseHeaders(true);
                        CallEventListener eventListener = exchange.eventListener;
                        CallEventListener.responseHeadersStart((HttpCall) exchange.call);
                        invokeStartEvent = false;
                    } else {
                        responseBuilder = null;
                        invokeStartEvent = true;
                    }
                    if (responseBuilder == null) {
                        exchange.isDuplex = false;
                        HttpRequestBody bodyToWrite = request.body;
                        long contentLength = bodyToWrite.contentLength();
                        CallEventListener eventListener = exchange.eventListener;
                        CallEventListener.requestBodyStart((HttpCall) exchange.call);
                        DataSink rawSink = exchange.codec.createRequestBody(request, contentLength);
                        // The codec sink is wrapped in the exchange's BodySink with the declared
                        // length and then buffered; closing the buffered sink after writeTo ends
                        // the body.
                        DataSink requestSink = (DataSink) exchange.new BodySink(rawSink, contentLength);
                        BufferedDataSink bufferedSink = (BufferedDataSink) new BufferingSink(requestSink);
                        requestBody.writeTo(bufferedSink);
                        bufferedSink.close();
                    } else {
                        // The server answered before the body was sent, so the request is marked
                        // done without a body, and unless the connection is HTTP/2 no new
                        // exchanges may use it.
                        invokeStartEvent = false;
                        exchange.call.messageDone(exchange, true, false, null);
                        if (exchange.connection.http2Connection == null) {
                            exchange.disallowNewExchanges();
                        }
                    }
                } else {
                    // A method that takes no body, or a null body, finishes the request side right
                    // after the headers.
                    exchange.call.messageDone(exchange, true, false, null);
                    responseBuilder = null;
                }
                // Runs after the body is written and closed, so the whole request is out before
                // the response is read.
                exchange.finishRequest();
                sendFailure = null;
            } catch (IOException e) {
                // A shutdown, or a failure the exchange did not record, propagates at once.
                // Otherwise the error is kept and the response is still read, since the server may
                // have replied before the write failed.
                if (e instanceof ShutdownException) {
                    throw e;
                }
                if (!exchange.hasFailure) {
                    throw e;
                }
                sendFailure = e;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                    if (invokeStartEvent) {
                        CallEventListener eventListener = exchange.eventListener;
                        CallEventListener.responseHeadersStart((HttpCall) exchange.call);
                        invokeStartEvent = false;
                    }
                }
                responseBuilder.request = request;
                TlsHandshake handshake = exchange.connection.handshake;
                responseBuilder.handshake = handshake;
                responseBuilder.sentRequestAtMillis = currentTimeMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                HttpResponse response = responseBuilder.build();
                int code = response.code;
                // Codes 100 and 102 to 199 are interim, so one more header block is read and
                // replaces them; for example, a 103 followed by a 200 yields the 200. 101 is left
                // out so that an upgrade response is kept.
                if (code == 100 || (102 <= code && code < 200)) {
                    // An informational response came first; read the real one.
                    HttpResponse.Builder interimBuilder = exchange.readResponseHeaders(false);
                    if (invokeStartEvent) {
                        CallEventListener eventListener = exchange.eventListener;
                        CallEventListener.responseHeadersStart((HttpCall) exchange.call);
                    }
                    interimBuilder.request = request;
                    TlsHandshake interimHandshake = exchange.connection.handshake;
                    interimBuilder.handshake = interimHandshake;
                    interimBuilder.sentRequestAtMillis = currentTimeMillis;
                    interimBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = interimBuilder.build();
                    code = response.code;
                }
                CallEventListener eventListener = exchange.eventListener;
                CallEventListener.responseHeadersEnd((HttpCall) exchange.call, response);
                HttpResponse finalResponse;
                if (this.upgrade && code == 101) {
                    HttpResponse.Builder upgradeBuilder = new HttpResponse.Builder(response);
                    upgradeBuilder.body = HttpUtil.EMPTY_BODY;
                    finalResponse = upgradeBuilder.build();
                } else {
                    HttpResponse.Builder bodyBuilder = new HttpResponse.Builder(response);
                    bodyBuilder.body = exchange.openResponseBody(response);
                    finalResponse = bodyBuilder.build();
                }
                HttpRequest finalRequest = finalResponse.request;
                HttpHeaders finalRequestHeaders = finalRequest.headers;
                HttpHeaders.Companion companion = HttpHeaders.Companion;
                // Connection: close in either the request that was sent or the response received
                // means the connection is not reused for later exchanges.
                if ("close".equalsIgnoreCase(HttpHeaders.Companion.lookup(finalRequestHeaders.namesAndValues, "Connection")) || "close".equalsIgnoreCase(HttpResponse.header(finalResponse, "Connection"))) {
                    exchange.disallowNewExchanges();
                }
                // 204 and 205 must carry no body. A length of zero or an unknown length (-1)
                // passes, but a 204 reporting 10 bytes fails with "HTTP 204 had non-zero
                // Content-Length: 10".
                if (code == 204 || code == 205) {
                    HttpResponseBody responseBody = finalResponse.body;
                    if ((responseBody != null ? responseBody.contentLength() : -1L) > 0L) {
                        StringBuilder sb = new StringBuilder("HTTP ");
                        sb.append(code);
                        sb.append(" had non-zero Content-Length: ");
                        HttpResponseBody lengthBody = finalResponse.body;
                        if (lengthBody != null) {
                            reportedLength = Long.valueOf(lengthBody.contentLength());
                        }
                        sb.append(reportedLength);
                        throw new ProtocolException(sb.toString());
                    }
                }
                return finalResponse;
            } catch (IOException e) {
                // If sending never failed, the read error propagates as is. Otherwise the send
                // failure is thrown, with a different read error attached to it as suppressed.
                if (sendFailure == null) {
                    throw e;
                }
                if (sendFailure != e) {
                    ThrowableExtensions.Suppression.add(sendFailure, e);
                }
                throw sendFailure;
            }
        } catch (Throwable thrown) {
            // Rethrows every Throwable unchanged, so a checked IOException reaches callers even
            // though intercept declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception through; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
