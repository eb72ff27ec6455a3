/*
 * Builds a DelegatingSocketFactory whose debug side uses a TLS SSLContext initialised with the
 * given trust manager, while its production side uses OkHttp's platform trust manager.
 */
package app.net.tls

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform

internal class SslSocketFactoryBuilder(
    private val isDebug: () -> Boolean
) {
    fun buildSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        val factorySSL = SSLContext.getInstance("TLS")
        // Null key managers and a null SecureRandom make init fall back to the provider's
        // defaults.
        factorySSL.init(null, arrayOf<TrustManager>(trustManager), null)

        // The production factory always relies on the platform's default trust manager.
        return DelegatingSocketFactory(
            isDebug = isDebug,
            debugSocketSslFactory = factorySSL.socketFactory,
            productionSocketFactory = Platform.get().newSslSocketFactory(Platform.get().platformTrustManager()),
        )
    }
}
