package resolvers

import app.geoip.Resolver
import app.lifecycle6.GeoIpOverride

/**
 * The location the odds requests send: the country and region codes of the GeoIP override the
 * app hands to the shared code, read anew on each call.
 */
class DefaultResolver(
    private val geoIpOverride: GeoIpOverride,
) : Resolver {
    override fun resolvedCountry(): String? = geoIpOverride.countryCode()

    override fun resolvedRegion(): String? = geoIpOverride.subdivisionCode()
}
