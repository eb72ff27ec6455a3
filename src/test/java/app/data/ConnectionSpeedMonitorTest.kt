/*
 * Checks how connection speed is classified and tracked. ConnectionSpeedHelper compares downstream
 * bandwidth against a threshold from AppConfig. ConnectionSpeedMonitor registers a network
 * callback on the ConnectivityManager while resumed, and ConnectionSpeedProvider exposes the
 * latest class as a flow. The config is a chain of reflection proxies and the bandwidth comes from
 * Robolectric shadow capabilities, so the tests control both the threshold and the reported link
 * speed.
 */
package app.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.robolectric.RuntimeEnvironment
import app.config.AppConfig
import app.config.NetworkConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectionSpeedMonitorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val owner = object : LifecycleOwner {
        // Reading the lifecycle throws, so these tests also show that onResume and onPause never
        // read it.
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }

    /**
     * Each method of the proxied interface is answered from its name alone, and arguments are
     * ignored.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun config(monitoring: Boolean, slowBelowKbps: Int): AppConfig {
        // slowThresholdKbps returns the threshold, and any other method of the speed config
        // returns the monitoring flag.
        val speed = proxy<NetworkConfig.ConnectionSpeed> { if (it == "slowThresholdKbps") slowBelowKbps else monitoring }
        val network = proxy<NetworkConfig> { speed }
        // AppConfig answers every method with the network config, which answers every method with
        // the speed config.
        return proxy { network }
    }

    /**
     * Creates a capabilities object whose only set value is the downstream bandwidth in kbps.
     */
    private fun capabilities(kbps: Int): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).setLinkDownstreamBandwidthKbps(kbps) }

    @Test
    fun bandwidthBelowTheThresholdIsSlowAndAtItNormal() {
        val helper = ConnectionSpeedHelper(config(monitoring = true, slowBelowKbps = 500))
        // With a threshold of 500, 499 kbps is SLOW while exactly 500 is NORMAL, so the threshold
        // itself counts as normal.
        assertEquals(ConnectionSpeed.SLOW, helper.classifySpeed(capabilities(499)))
        assertEquals(ConnectionSpeed.NORMAL, helper.classifySpeed(capabilities(500)))
    }

    @Test
    fun monitoringOffRegistersNoCallback() {
        val config = config(monitoring = false, slowBelowKbps = 500)
        val helper = ConnectionSpeedHelper(config)
        ConnectionSpeedMonitor(context, config, helper, ConnectionSpeedProvider(context, helper)).onResume(owner)
        // With monitoring off, onResume registers no callback on the connectivity manager.
        assertTrue(shadowOf(connectivityManager).networkCallbacks.isEmpty())
    }

    @Test
    fun monitoringOnFollowsCapabilityChangesUntilPaused() = runBlocking {
        val config = config(monitoring = true, slowBelowKbps = 500)
        val helper = ConnectionSpeedHelper(config)
        val provider = ConnectionSpeedProvider(context, helper)
        val monitor = ConnectionSpeedMonitor(context, config, helper, provider)

        monitor.onResume(owner)
        // Exactly one callback is registered on resume.
        val callback = shadowOf(connectivityManager).networkCallbacks.single()
        // 1000 kbps is above the threshold of 500, so the provider reports NORMAL. The later 100
        // kbps turns it SLOW.
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities(1000))
        assertEquals(ConnectionSpeed.NORMAL, provider.observeSpeed().first())
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities(100))
        assertEquals(ConnectionSpeed.SLOW, provider.observeSpeed().first())

        // onPause unregisters the callback again.
        monitor.onPause(owner)
        assertTrue(shadowOf(connectivityManager).networkCallbacks.isEmpty())
    }
}
