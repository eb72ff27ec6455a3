/*
 * Builds an OkHttpClient from a builder by applying config-driven timeouts, retries, Brotli
 * decoding, the TLS socket factory and optional interceptors. Application interceptors run in the
 * order they are added: Brotli first, then the connection-speed interceptor, logging and request
 * counting, and Chucker last. Two flags control logging: the constructor flag and the configure
 * parameter, and the constructor flag wins.
 */
package app.network

import app.config.AppConfig
import app.log.LogLevel
import app.log.Logs
import app.data.ConnectionSpeedProvider
import app.data.SpeedTracker
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Configures the HTTP client with appropriate interceptors and settings
 */

class HttpClientConfigurator (
    private val requestCountListener: IntCallback,
    private val loggingEnabled: Boolean,
    private val sslSocketFactory: SSLSocketFactory,
    private val trustManager: X509TrustManager,
    private val connectionSpeedProvider: ConnectionSpeedProvider,
    private val config: AppConfig,
    private val chuckerInterceptorFactory: ChuckerInterceptorFactory,
    private val chuckerEnabled: Boolean
)
{

    /**
     * Configure the given client builder with appropriate settings
     * @param builder the client builder to configure
     * @return the built client
     */
    fun configure(
        builder: OkHttpClient.Builder = OkHttpClient.Builder(),
        client: Authenticator? = null,
        loggingEnabled: Boolean = true
    ): OkHttpClient {
        // These base timeouts are in milliseconds; on a slow connection ConnectionSpeedInterceptor
        // can override them for a single call.
        builder.connectTimeout(
            config.network.timeouts.connectTimeout,
            TimeUnit.MILLISECONDS
        )
        builder.readTimeout(config.network.timeouts.readTimeout, TimeUnit.MILLISECONDS)
        // Retrying lets OkHttp try again after a connection failure instead of failing the call at
        // once.
        builder.retryOnConnectionFailure(true)
        builder.addInterceptor(BrotliInterceptor)
        // Each configure call creates a new SpeedTracker around the shared
        // ConnectionSpeedProvider.
        if (config.network.timeouts.adaptiveTimeoutsEnabled) {
            builder.addInterceptor(
                ConnectionSpeedInterceptor(
                    connectionSpeedProviderWrapper = SpeedTracker(
                        connectionSpeedProvider = connectionSpeedProvider,
                    ),
                    config = config
                )
            )
        }
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        // The class-wide flag enables full body logging; the parameter only basic logging
        if (this.loggingEnabled) {
            // Only this branch logs full bodies and adds request counting, so requestCountListener
            // receives values only when the constructor flag is true.
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(loggingInterceptor)
            builder.addInterceptor(RequestCountInterceptor(requestCountListener))
        } else if (loggingEnabled) {
            // If the constructor flag is false and the parameter is true (its default), basic
            // request lines go through logInfo at INFO level. If both are false, nothing is
            // logged.
            val loggingInterceptor = HttpLoggingInterceptor(::logInfo)
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
            builder.addInterceptor(loggingInterceptor)
        }
        // Chucker is added independently of either logging flag.
        if (chuckerEnabled) {
            builder.addInterceptor(chuckerInterceptorFactory.createInterceptor())
        }

        return builder.build()
    }


    companion object{
        /**
         * Being in the companion object lets this function be passed as the ::logInfo logger
         * reference.
         */
        private fun logInfo(info: String) {
            Logs.logCurrent(LogLevel.INFO) {
                logger -> logger.log(info)
            }
        }
    }
}
