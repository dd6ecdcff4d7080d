/*
 * Cleans a server certificate chain by handing it to the platform's X509TrustManagerExtensions,
 * which returns the verified chain for a hostname. The factory wraps a trust manager only when the
 * extensions constructor accepts it. Equality and hashing follow the identity of the trust
 * manager.
 */
package o

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class ExtensionsChainCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : ChainCleaner() {
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    @Suppress("UNCHECKED_CAST")
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      // RSA is passed as the auth type, and a trust failure is rethrown as
      // SSLPeerUnverifiedException with the original exception as its cause.
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (e: CertificateException) {
      val es = SSLPeerUnverifiedException(e.message)
      es.initCause(e)
      throw es
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other !is ExtensionsChainCleaner) return false
    return other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }

  companion object {
    fun fromTrustManager(trustManager: X509TrustManager): ExtensionsChainCleaner? {
      val extensions: X509TrustManagerExtensions? = try {
        X509TrustManagerExtensions(trustManager)
      } catch (_: IllegalArgumentException) {
        null
      }

      // Returns null when the extensions constructor rejects the trust manager.
      return extensions?.let { ExtensionsChainCleaner(trustManager, it) }
    }
  }
}
