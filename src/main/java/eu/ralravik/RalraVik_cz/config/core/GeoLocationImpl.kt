package eu.ralravik.RalraVik_cz.config.core

import app.config.GeoLocation
import app.config.StateHolder
import app.url.DebugMode

/**
 * The country and geo ip the feed answers report; both start empty. A debug geo ip override
 * replaces the reported geo ip while it is switched on.
 */
internal class GeoLocationImpl(
    factory: ConfigFactory,
    private val debugMode: DebugMode,
) : GeoLocation {

    val country: StateHolder<String> = factory.createStaticStringValue("")

    private val reportedGeoIp: StateHolder<String> = factory.createStaticStringValue("")

    override val countryCode: String
        get() = country.get()

    override val geoIp: String
        get() = debugMode.geoIpOverride?.takeIf { debugMode.isGeoIpOverrideEnabled } ?: reportedGeoIp.get()

    override fun setCountry(countryCode: String) {
        country.set(countryCode)
    }

    override fun setGeoIp(geoIp: String) {
        reportedGeoIp.set(geoIp)
    }
}
