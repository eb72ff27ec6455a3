/*
 * Applies the configured slow connect and read timeouts to a request when the tracked connection
 * speed is SLOW. Otherwise the request proceeds with the client's own timeouts.
 */
package app.network

import app.config.AppConfig
import app.data.ConnectionSpeed
import app.data.SpeedTracker
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.Interceptor

/**
 * Interceptor that adapts request timeouts based on connection speed
 */
class ConnectionSpeedInterceptor(
    private val connectionSpeedProviderWrapper: SpeedTracker,
    private val config: AppConfig
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // The flag is read again for every request, so turning it off later makes the interceptor
        // pass requests straight through.
        if(!config.network.timeouts.adaptiveTimeoutsEnabled){
            return chain.proceed(chain.request())
        }

        // The with-timeout calls return an adjusted chain that affects only this call, with values
        // in milliseconds.
        val request = if (connectionSpeedProviderWrapper.speed == ConnectionSpeed.SLOW) {
            chain
                .withConnectTimeout(config.network.timeouts.slowConnectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(config.network.timeouts.slowReadTimeout, TimeUnit.MILLISECONDS)
        } else {
            chain
        }
        // The original request proceeds on whichever chain was chosen.
        return request.proceed(chain.request())
    }
}
