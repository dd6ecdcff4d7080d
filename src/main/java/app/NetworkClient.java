/*
 * Network helper component that checks for a connected active network through the Android
 * ConnectivityManager and reads an HTTP connection's whole response body into a byte array. It
 * relies on BaseComponent's ensureInitialized and getContext, and reports through
 * needsInitialization that it requires no initialization.
 */
package app;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkClient extends BaseComponent {
    NetworkClient(LogBytes bytes) {
        super(bytes);
    }

    public final boolean isNetworkAvailable() {
        ensureInitialized();
        // A missing connectivity service or a SecurityException from getActiveNetworkInfo both
        // count as no network, so the method returns false instead of throwing.
        ConnectivityManager systemService = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo activeNetworkInfo;
        if (systemService != null) {
            try {
                activeNetworkInfo = systemService.getActiveNetworkInfo();
            } catch (SecurityException unused) {
                activeNetworkInfo = null;
            }
        } else {
            activeNetworkInfo = null;
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Reads in 1024-byte chunks until read returns a count of zero or less (-1 at end of stream),
     * then returns everything gathered. The stream is closed even when reading throws, and
     * IOExceptions reach the caller.
     */
    private static byte[] readStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Static entry point that takes the client and delegates straight to readStream with the
     * connection.
     */
    static byte[] readResponse(NetworkClient client, HttpURLConnection httpURLConnection) throws IOException {
        return readStream(httpURLConnection);
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }
}
