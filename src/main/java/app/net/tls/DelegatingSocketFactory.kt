/*
 * An SSLSocketFactory that picks between two wrapped factories on each call, since every socket
 * creation and cipher-suite query goes through selectSocketFactory, which reads isDebug at that
 * moment. Because the choice is made per call rather than at construction, flipping the flag
 * changes which factory serves later sockets without rebuilding this object.
 */
package app.net.tls

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocketFactory

internal class DelegatingSocketFactory(
    private val isDebug: () -> Boolean,
    private val debugSocketSslFactory: SSLSocketFactory,
    private val productionSocketFactory: SSLSocketFactory,
) : SSLSocketFactory() {
    /**
     * This layered overload wraps an already connected socket s, so the chosen factory only adds
     * TLS over the existing connection to host and port.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket {
        return selectSocketFactory().createSocket(s, host, port, autoClose)
    }

    override fun createSocket(host: String?, port: Int): Socket {
        return selectSocketFactory().createSocket(host, port)
    }

    override fun createSocket(
        host: String?,
        port: Int,
        localHost: InetAddress?,
        localPort: Int,
    ): Socket {
        return selectSocketFactory().createSocket(host, port, localHost, localPort)
    }

    override fun createSocket(host: InetAddress?, port: Int): Socket {
        return selectSocketFactory().createSocket(host, port)
    }

    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int,
    ): Socket {
        return selectSocketFactory().createSocket(address, port, localAddress, localPort)
    }

    override fun getDefaultCipherSuites(): Array<String> {
        // The reported suites can differ between calls if the flag changes in between.
        return selectSocketFactory().defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return selectSocketFactory().supportedCipherSuites
    }

    internal fun selectSocketFactory(): SSLSocketFactory {
        return if (isDebug()) {
            debugSocketSslFactory
        } else {
            productionSocketFactory
        }
    }
}
