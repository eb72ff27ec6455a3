package app.di

import app.config7.ConfigTextProvider
import app.http.StringSupplier

/**
 * GeoIp Dependency Injection Module.
 *
 * Provides StringSupplier implementation for GeoIp lookups.
 */
class GeoIpModule {

    /**
     * Exposes the GeoIp provider as a StringSupplier.
     *
     * @param geoIpProvider GeoIp config string provider
     * @return StringSupplier implementation
     */
    fun createGeoIpProvider(
        geoIpProvider: ConfigTextProvider
    ): StringSupplier = geoIpProvider
}
