/*
 * Adapts Conscrypt-backed TLS sockets: it reports support for them, reads the ALPN-selected
 * protocol, and on configuration enables session tickets and sets the offered protocols. Every
 * socket method first checks Conscrypt.isConscrypt, so other sockets are left unchanged or yield
 * null. The companion exposes one shared factory that also requires the provider to be available.
 */
package o

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptAdapter : TlsSocketAdapter {

    override fun supportsSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun isAvailable(): Boolean {
        return ConscryptProvider.isAvailable()
    }

    override fun selectedProtocol(socket: SSLSocket): String? {
        return if (Conscrypt.isConscrypt(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else null
    }

    override fun configureSocket(socket: SSLSocket, name: String?, protocols: List<ApplicationProtocol>) {
        if (Conscrypt.isConscrypt(socket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(socket, true)

            // Enable ALPN.
            Conscrypt.setApplicationProtocols(
                socket,
                TlsPlatform.protocolNames(protocols)
                    .toTypedArray()
            )
        }
    }

    companion object {

        /**
         * A single instance is shared, but each create call returns a new adapter.
         */
        private val adapterFactory = object : SocketAdapterHolder.Factory {
            override fun supportsSocket(socket: SSLSocket): Boolean {
                return ConscryptProvider.isAvailable() && Conscrypt.isConscrypt(socket)
            }

            override fun create(socket: SSLSocket): TlsSocketAdapter {
                return ConscryptAdapter()
            }
        }

        fun factory(): SocketAdapterHolder.Factory = adapterFactory
    }
}
