package app.network

import app.config.AppConfig
import app.log.LogLevel
import app.log.Logs
import app.data.ConnectionSpeedProvider
import app.data.SpeedTracker
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import pF.b_2
import pF.w_2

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
        builder: w_2.a_2 = w_2.a_2(),
        client: b_2? = null,
        loggingEnabled: Boolean = true
    ): w_2 {
        // Connect and read timeouts from the config are read as milliseconds.
        builder.c(
            config.network.timeouts.connectTimeout,
            TimeUnit.MILLISECONDS
        )
        builder.Q(config.network.timeouts.readTimeout, TimeUnit.MILLISECONDS)
        builder.R(true)
        builder.a(qF.a_2.a)
        if (config.network.timeouts.adaptiveTimeoutsEnabled) {
            // The speed interceptor also checks the adaptive flag on every request, so it stays
            // inert if the flag is turned off later.
            builder.a(
                ConnectionSpeedInterceptor(
                    connectionSpeedProviderWrapper = SpeedTracker(
                        connectionSpeedProvider = connectionSpeedProvider,
                    ),
                    config = config
                )
            )
        }
        // Connections use the injected socket factory and trust manager instead of the platform
        // defaults.
        builder.T(sslSocketFactory, trustManager)
        // The class-wide flag enables full body logging; the parameter only basic logging
        if (this.loggingEnabled) {
            val loggingInterceptor = KF.a_2()
            loggingInterceptor.d(KF.a_2.b_2.BODY)
            builder.a(loggingInterceptor)
            builder.a(RequestCountInterceptor(requestCountListener))
        } else if (loggingEnabled) {
            // Basic logging output is sent to the app log at info level.
            val loggingInterceptor = KF.a_2(::logInfo)
            loggingInterceptor.d(KF.a_2.b_2.BASIC)
            builder.a(loggingInterceptor)
        }
        // This interceptor is added last, after any logging interceptors.
        if (chuckerEnabled) {
            builder.a(chuckerInterceptorFactory.createInterceptor())
        }

        return builder.b()
    }


    companion object{
        private fun logInfo(info: String) {
            Logs.logCurrent(level = LogLevel.INFO) {
                logger -> logger.log(info)
            }
        }
    }
}
