/*
 * Creates OkHttp clients whose TLS connections use the supplied socket factory and trust manager.
 */
package imageloading

import okhttp3.OkHttpClient
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

internal class SslClientConfig(
    val sslSocketFactory: SSLSocketFactory,
    val trustManager: X509TrustManager,
) {

    /**
     * The factory gives a new builder on every call, so each call returns a separately configured
     * client.
     */
    fun createHttpClient(): OkHttpClient {
        val clientBuilder = ClientBuilderFactory().newBuilder()
        clientBuilder.apply {
            sslSocketFactory(sslSocketFactory, trustManager)
        }

        return clientBuilder.build()
    }

    class ClientBuilderFactory {
        fun newBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
    }
}
