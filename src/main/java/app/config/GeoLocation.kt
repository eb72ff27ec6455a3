package app.config

/**
 * The country and geo ip the servers report for this device; the feed loader stores them when
 * a feed answer brings them.
 */
interface GeoLocation {
    val countryCode: String

    val geoIp: String

    fun currentGeoIp(): String = geoIp

    fun setCountry(countryCode: String)

    fun setGeoIp(geoIp: String)
}
