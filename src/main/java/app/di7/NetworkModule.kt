package app.di7

import app.download.OkHttpRequestExecutor
import app.network.HttpClientConfigurator
import app.download.RequestExecutor
import app.net.tls.SslSocketFactoryBuilder
import app.net.tls.TrustManagerWrapperFactory
import app.url.DebugMode
import javax.net.ssl.SSLSocketFactory
import javax.inject.Provider
import javax.net.ssl.X509TrustManager

/**
 * NetworkModule
 * =============
 * Provides core HTTP + TLS components.
 *
 * Responsibilities
 * ----------------
 * - Supplies OkHttpRequestExecutor (raw network executor layer)
 * - Supplies SSLSocketFactory
 * - Supplies X509TrustManager
 */
class NetworkModule {

    /**
     * Provides raw OkHttp request executor.
     *
     * Uses the given OkHttp client factory provider.
     */
    fun provideRequestExecutor(okHttpClientFactoryProvider: Provider<HttpClientConfigurator>): RequestExecutor {
        // The executor receives the factory provider rather than a built client, so client
        // creation is left to it.
        return OkHttpRequestExecutor(okHttpClientFactoryProvider)
    }

    /**
     * Creates SSL socket factory for the given trust manager.
     *
     * The builder is told lazily whether debug mode is enabled.
     */
    fun provideSslSocketFactory(debugMode: DebugMode, trustManager: X509TrustManager): SSLSocketFactory {
        // The lambda is evaluated by the builder, not here, so a later change to debug mode can
        // still affect the result.
        return SslSocketFactoryBuilder(
            isDebug = { isDebugMode(debugMode) }
        ).buildSocketFactory(trustManager)
    }

    /**
     * Creates trust manager used for certificate validation.
     *
     * The factory is told lazily whether debug mode is enabled.
     */
    fun provideTrustManager(debugMode: DebugMode): X509TrustManager {
        // The debug check is deferred in the same way; this trust manager and the socket factory
        // each consult DebugMode through their own helper.
        return TrustManagerWrapperFactory().createTrustManager(
            isDebug = { isTrustDebugMode(debugMode) }
        )
    }

    /**
     * Both helpers currently return the same value; keep them separate if the socket factory and
     * trust manager need different gating.
     */
    companion object {

        /**
         * Determines if debug mode is enabled for the socket factory.
         */
        fun isDebugMode(debugMode: DebugMode): Boolean = debugMode.isEnabled

        /**
         * Determines if debug mode is enabled for the trust manager.
         */
        fun isTrustDebugMode(debugMode: DebugMode): Boolean = debugMode.isEnabled
    }
}
