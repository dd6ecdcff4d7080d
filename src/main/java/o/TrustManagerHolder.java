/*
 * Builds the default X509TrustManager once, during class initialization, and getTrustManager
 * returns that same instance on every call. Passing a null KeyStore to init makes the factory use
 * the platform's default trust store.
 */
package o;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerHolder {
    private static final X509TrustManager TRUST_MANAGER = createTrustManager();

    public static X509TrustManager getTrustManager() {
        return TRUST_MANAGER;
    }

    private static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            try {
                factory.init((KeyStore) null);
                X509TrustManager trustManager = null;
                // If the factory offers more than one X509TrustManager, the last one in the array
                // is kept.
                for (TrustManager trustManager2 : factory.getTrustManagers()) {
                    if (trustManager2 instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) trustManager2;
                    }
                }
                if (trustManager != null) {
                    return trustManager;
                }
                // Because this runs in a static initializer, any of these IllegalStateExceptions
                // reaches the first user of the class as an ExceptionInInitializerError, and later
                // uses then fail with NoClassDefFoundError.
                throw new IllegalStateException("Should never happen");
            } catch (KeyStoreException e) {
                throw new IllegalStateException("Should never happen");
            }
        } catch (NoSuchAlgorithmException e2) {
            throw new IllegalStateException("Should never happen");
        }
    }
}
