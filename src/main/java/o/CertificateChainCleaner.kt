/*
 * Holds the hostname-aware certificate chain operation, whose concrete implementation comes from
 * the current Platform, given a trust manager.
 */
package o

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

abstract class CertificateChainCleaner {
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        @JvmStatic
        fun build(trustManager: X509TrustManager): CertificateChainCleaner {
            return Platform.get().buildCertificateChainCleaner(trustManager)
        }
    }
}
