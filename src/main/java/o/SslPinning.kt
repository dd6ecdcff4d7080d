/*
 * Builds per-host TLS trust: trustManagerFor wraps the platform's default trust manager, and
 * socketFactoryFor puts that wrapper into a fresh TLS SSLContext. A server chain must pass
 * platform validation first; only then is each certificate's public key hashed and checked against
 * the host's pin set. Client checks and accepted issuers go straight to the platform manager.
 */
package o

import android.util.Base64
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Certificate pinning for the activation server's host: a chain is accepted only if the platform
 * trusts it and one of its public keys has a SHA-256 (Base64) listed in PINS for that host, so a
 * host without pins accepts no TLS chain at all. No server key is pinned in this build; the local
 * activation server stand-in speaks plain http, where no TLS takes place.
 */
object SslPinning {

    private val PINS: Map<String, Set<String>> = emptyMap()

    fun trustManagerFor(host: String): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted CAs.
        factory.init(null as KeyStore?)
        val platform = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        // An unknown host gets an empty set.
        val pins = PINS[host].orEmpty()
        return object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
                platform.checkClientTrusted(chain, authType)

            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                platform.checkServerTrusted(chain, authType)
                // digest() resets after each call, so one instance hashes every certificate in the
                // loop.
                val digest = MessageDigest.getInstance("SHA-256")
                if (chain.none { Base64.encodeToString(digest.digest(it.publicKey.encoded), Base64.NO_WRAP) in pins }) {
                    throw CertificateException("No pinned key matches $host")
                }
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
        }
    }

    fun socketFactoryFor(host: String): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers and a null random source mean no client certificate and the default
        // randomness.
        sslContext.init(null, arrayOf(trustManagerFor(host)), null)
        return sslContext.socketFactory
    }
}
