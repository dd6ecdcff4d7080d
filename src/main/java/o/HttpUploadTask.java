/*
 * Performs one HTTP upload and reports the outcome. run() opens the connection, applies the
 * timeouts and headers, gzips and writes the payload if there is one, then reads the status,
 * header fields and body. Whether that succeeds or fails, it posts an UploadResult carrying the
 * callback to the context's scheduler, so the callback is notified through the scheduler rather
 * than on the thread that ran this task.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

final class HttpUploadTask implements Runnable {

  private final UploadManager context;

  private final String sessionId;

  private final URL url;

  private final byte[] payload;

  private final Map<String, String> headers;

  private final UploadCallback callback;

  public HttpUploadTask(UploadManager context, String sessionId, URL url, byte[] payload,
      Map headers, UploadCallback callback) {

    this.context = context;

    Checks.checkNotEmpty(sessionId);
    Checks.checkNotNull(url);
    Checks.checkNotNull(callback);

    this.url = url;
    this.payload = payload;
    this.callback = callback;
    this.sessionId = sessionId;
    this.headers = headers;
  }

  @Override
  public final void run() {
    context.prepare();
    HttpURLConnection urlConnection = null;
    OutputStream out = null;
    // Stays 0 when the request fails before a status is read, and the result is posted with that
    // value.
    int statusCode = 0;
    IOException responseException = null;
    Map<String, List<String>> headerFields = null;
    byte[] response = null;

    try {
      URLConnection connection = CycleDetector.getInstance()
          .openConnection(url, "client-measurement");
      // A non-HTTP connection is turned into an IOException, so it is reported the same way as a
      // network failure.
      if (!(connection instanceof HttpURLConnection)) {
        throw new IOException("Failed to obtain HTTP connection");
      }
      urlConnection = (HttpURLConnection) connection;
      urlConnection.setDefaultUseCaches(false);
      urlConnection.setConnectTimeout(60 * 1000);
      urlConnection.setReadTimeout(61 * 1000);
      // Redirects are not followed, so a 3xx status is passed to the callback as it is.
      urlConnection.setInstanceFollowRedirects(false);
      urlConnection.setDoInput(true);
      if (this.headers != null) {
        for (Map.Entry<String, String> header : this.headers.entrySet()) {
          urlConnection.addRequestProperty(header.getKey(), header.getValue());
        }
      }

      // A null payload sends the request without a body.
      if (payload != null) {
        final byte[] packagedPayload = context.compressor().gzip(payload);
        context.logger().verbose()
            .log("Uploading data. size", packagedPayload.length);

        urlConnection.setDoOutput(true);
        urlConnection.addRequestProperty("Content-Encoding", "gzip");
        // The declared length is the compressed size, so the body is streamed without buffering
        // and must be exactly that many bytes.
        urlConnection.setFixedLengthStreamingMode(packagedPayload.length);

        urlConnection.connect();
        out = urlConnection.getOutputStream();
        out.write(packagedPayload);
        out.close();
        // Already closed, so it is not closed again below
        out = null;
      }

      statusCode = urlConnection.getResponseCode();
      headerFields = urlConnection.getHeaderFields();
      response = UploadManager.access$1100(context, urlConnection);
    } catch (IOException e) {
      // The exception is stored instead of rethrown, so the result still goes out with whatever
      // was read before the failure.
      responseException = e;
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
          context.logger().error()
              .log("Error closing HTTP compressed POST connection output stream. appId",
              LogValue.of(sessionId), e);
        }
      }
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      // Posted in finally so that failed uploads also produce a result.
      context.scheduler()
          .post(new UploadResult(
          sessionId,
          callback,
          statusCode, responseException, response, headerFields));
    }
  }
}
