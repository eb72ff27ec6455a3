package app.network

import app.config.AppConfig
import app.data.ConnectionSpeed
import app.data.SpeedTracker
import java.util.concurrent.TimeUnit
import okhttp3.Response
import pF.v_2

/**
 * Interceptor that adapts request timeouts based on connection speed
 */
class ConnectionSpeedInterceptor(
    private val connectionSpeedProviderWrapper: SpeedTracker,
    private val config: AppConfig
) : v_2 {
    /**
     * Slow connections get the slow timeouts from the config; every other speed keeps the client's
     * defaults.
     */
    override fun a(chain: v_2.a_2): Response {

        if(!config.network.timeouts.adaptiveTimeoutsEnabled){
            return chain.b(chain.l())
        }

        // The speed is read once per request, so a change in speed only affects later requests.
        val request = if (connectionSpeedProviderWrapper.currentSpeed() == ConnectionSpeed.SLOW) {
            chain
                .d(config.network.timeouts.slowConnectTimeout, TimeUnit.MILLISECONDS)
                .a(config.network.timeouts.slowReadTimeout, TimeUnit.MILLISECONDS)
        } else {
            chain
        }
        // The original request is sent through the chain that has the adjusted timeouts.
        return request.b(chain.l())
    }
}
