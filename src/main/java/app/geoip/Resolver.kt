package app.geoip

/**
 * The device's location as the servers resolved it from its IP address (or a debug override):
 * country and region codes, null while none is known.
 */
interface Resolver {
    fun resolvedCountry(): String?

    fun resolvedRegion(): String?
}
