package app.deeplink

import app.geoip.Resolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GeoIpResolver : ImageCache, KoinComponent {

    /**
     * The resolver is fetched on first access to resolver, not at construction.
     */
    private val resolverLazy: Lazy<Resolver> = inject()

    val resolver: Resolver
        get() = resolverLazy.value

    // Without a known country the server is asked to resolve it from the IP address.
    override fun getParams(): Map<String, String> {
        return if (getCountry().isEmpty()) mapOf(resolveCountryParam)
        else emptyMap()
    }

    override fun getCountry(): String {
        // A missing country becomes an empty string, which getParams treats as unknown.
        return resolver.resolvedCountry() ?: ""
    }

    override fun getRegion(): String {
        return resolver.resolvedRegion() ?: ""
    }

    companion object {

        private val resolveCountryParam = "resolve-geoip" to "1"
    }
}
