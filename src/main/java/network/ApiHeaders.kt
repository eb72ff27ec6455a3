/*
 * Builds the identifying headers for outgoing API calls and adds them to either a NetworkRequest2
 * builder or an OkHttp request builder. The static headers are read once, at construction, from
 * the config, the context and the version supplier. Later changes in those sources are therefore
 * not seen. A geo-IP header is computed again from DebugMode on every apply call.
 */
package network

import android.content.Context
import app.config.AppConfig
import app.network.StringSupplier
import app.url.DebugMode
import javax.inject.Inject

class ApiHeaders @Inject constructor(
    private val config: AppConfig,
    context: Context,
    packageVersionNameProvider: StringSupplier,
    private val debugMode: DebugMode
) {

    companion object {
        private const val HEADER_FSIGN = "X-Fsign"
        private const val HEADER_PLATFORM = "X-Platform"
        private const val HEADER_PACKAGE = "X-Package"
        private const val HEADER_VERSION = "X-Version"
        private const val HEADER_GEO_IP = "X-GeoIP"
    }

    private val packageName = context.packageName

    /**
     * Built once per instance, so the version supplier is called only here.
     */
    private val headers: Map<String, String> = mapOf(
        HEADER_FSIGN to config.network().signing().key(),
        HEADER_PLATFORM to "android",
        HEADER_PACKAGE to packageName,
        HEADER_VERSION to packageVersionNameProvider.get()
    )

    fun applyToRequestBuilder(builder: NetworkRequest2.Builder) {
        builder.addHeaders(headers)
        builder.addHeader(HEADER_GEO_IP, geoIpHeaderValue())
    }

    fun applyToOkHttp(builder: okhttp3.Request.Builder) {
        // OkHttp's addHeader appends rather than replaces, so a same-named header already on the
        // builder stays alongside these; the NetworkRequest2 builder path instead overwrites by
        // key.
        headers.forEach { (key, value) -> builder.addHeader(key, value) }
        builder.addHeader(HEADER_GEO_IP, geoIpHeaderValue())
    }

    /**
     * Returns the debug override only when it is enabled and not blank, and then also records it
     * through config.geoLocation().setGeoIp. Otherwise it returns "1" and records nothing.
     * Example: an enabled override of "  " gives "1".
     */
    private fun geoIpHeaderValue(): String {
        val override = debugMode.geoIpOverride.orEmpty()
        val resolved = override.takeIf { debugMode.isGeoIpOverrideEnabled }?.takeIf { it.isNotBlank() }
        resolved?.let(config.geoLocation()::setGeoIp)
        return resolved ?: "1"
    }
}
