/*
 * Runs on an AsyncTask worker to POST one report as UTF-8 JSON to each URL passed after it, one
 * request at a time and in order. A URL that fails with an IOException is skipped and the loop
 * goes on to the next. HTTPS connections use a socket factory built once at class load from a TLS
 * context whose trust manager comes from TrustManagerProvider. The task's result is the last HTTP
 * status code received, or null when no request got one.
 */
package common;

import android.os.AsyncTask;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class ReportSender extends AsyncTask
{
    /**
     * Shared by every task; a setup failure here surfaces as a class initialization error.
     */
    private static final SSLSocketFactory socketFactory;
    
    static {
        socketFactory = createSocketFactory();
    }
    
    @Override
    protected final Object doInBackground(final Object[] array) {
        return sendRequests(array);
    }
    
    // Posts the report (first argument) to every URL that follows it; returns the last response code received.
    private static Integer sendRequests(final Object... array) {
        // Argument order matters: index 0 must be the ReportData and each later one a URL, or the
        // casts throw ClassCastException.
        final ReportData report = (ReportData)array[0];
        Object o = null;
        for (int i = 1; i < array.length; ++i) {
            final URL url = (URL)array[i];
            try {
                final HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
                try {
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setDoOutput(true);
                    // A chunk length of 0 selects the default chunk size, so the body is streamed
                    // without a Content-Length header.
                    httpURLConnection.setChunkedStreamingMode(0);
                    // User info in the URL is Base64-encoded without line breaks and sent as a
                    // Basic Authorization header.
                    if (url.getUserInfo() != null) {
                        httpURLConnection.setRequestProperty("Authorization", "Basic " + new String(Base64.encode(url.getUserInfo().getBytes(), Base64.NO_WRAP)));
                    }
                    if (httpURLConnection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection)httpURLConnection).setSSLSocketFactory(ReportSender.socketFactory);
                    }
                    httpURLConnection.connect();
                    final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream());
                    bufferedOutputStream.write(report.toJson().toString().getBytes("UTF-8"));
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                    // Reading the response code completes the exchange; o is overwritten for each
                    // URL that answers, so only the last code is kept.
                    o = httpURLConnection.getResponseCode();
                }
                catch (IOException ex) {
                    ex.getMessage();
                }
                finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
            catch (IOException ex2) {
                ex2.getMessage();
            }
        }
        return (Integer)o;
    }
    
    private static SSLSocketFactory createSocketFactory() {
        SSLContext instance;
        try {
            instance = SSLContext.getInstance("TLS");
        }
        catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException("Should never happen");
        }
        if (instance == null) {
            throw new IllegalStateException("Should never happen");
        }
        try {
            // Null key managers and a null random source leave those to the installed providers;
            // only the trust manager is supplied.
            instance.init(null, new TrustManager[] { TrustManagerProvider.getTrustManager() }, null);
        }
        catch (KeyManagementException ex2) {
            throw new IllegalStateException("Should never happen");
        }
        return instance.getSocketFactory();
    }
}
