/*
 * Serves server addresses, feed and GraphQL endpoints, timeouts and the geo ip from coreConfig()
 * and geoLocation(), plus a few resource values. The web and timeoutSettings getters call
 * coreConfig() on each access, so every property reflects the current config. The nested objects
 * that hold those properties are built once per instance. Only the search host observable is lazy,
 * and the update interval is fixed at construction.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.CoreConfig
import app.config.GeoLocation
import app.config.NetworkConfig
import app.config.ObservableValue
import eu.ralravik.RalraVik_cz.R

/**
 * The servers and request settings, read from the core config's web addresses and timeouts.
 */
internal class NetworkConfigImpl(
    private val factory: ConfigFactory,
    private val coreConfig: () -> CoreConfig,
    private val geoLocation: () -> GeoLocation,
) : NetworkConfig {

    private val web get() = coreConfig().webConfig

    private val timeoutSettings get() = coreConfig().timeoutConfig

    /**
     * feedUrl and updateUrl both return the web config's feedUrl. primaryUrl, fallbackUrl and
     * oddsUrl are the same paths that endpoints gives as platform, project and shared.
     */
    override val urls: NetworkConfig.Urls = object : NetworkConfig.Urls {
        override val feedUrl: String
            get() = web.feedUrl
        override val primaryUrl: String
            get() = web.feedRootEndpoint
        override val fallbackUrl: String
            get() = web.mirrorFeedEndpoint
        override val oddsUrl: String
            get() = web.feedEndpoint
        override val updateUrl: String
            get() = web.feedUrl
        override val host: String
            get() = web.sharedHost
    }

    /**
     * Made on first use; the factory's lambda reads web.dataUrl, the same host that
     * searchServiceProduction builds on.
     */
    private val searchHost: ObservableValue<String> by lazy { factory.createCallConfig { web.dataUrl } }

    override val endpoints: NetworkConfig.Endpoints = object : NetworkConfig.Endpoints {
        // The feed paths of the three hosts: a feed's query (its name) is appended to them.
        override val platform: String
            get() = web.feedRootEndpoint
        override val project: String
            get() = web.mirrorFeedEndpoint
        override val shared: String
            get() = web.feedEndpoint
        // The GraphQL services' persisted-query paths, as the beta and development ones have them.
        override val dataService: String
            get() = "${web.primaryUrl}/pq_graphql?"
        // Each path ends in '?', so query parameters can be appended directly; with a secondaryUrl
        // of h, the result is h/pq_graphql?.
        override val dataServiceOdds: String
            get() = "${web.secondaryUrl}/pq_graphql?"
        override val searchServiceProduction: String
            get() = "${web.dataUrl}/pq_graphql?"


        override fun searchHost(): ObservableValue<String> = searchHost
    }

    /**
     * The long timeouts are the ones used while the connection is slow.
     */
    override val timeouts: NetworkConfig.Timeouts = object : NetworkConfig.Timeouts {
        // Converted from the settings' type to Long here, whereas the slow timeouts below are
        // passed through as Int.
        override val connectTimeout: Long
            get() = timeoutSettings.connectTimeout.toLong()
        override val readTimeout: Long
            get() = timeoutSettings.readTimeout.toLong()
        override val slowConnectTimeout: Int
            get() = timeoutSettings.connectTimeoutLong
        override val slowReadTimeout: Int
            get() = timeoutSettings.readTimeoutLong
        override val adaptiveTimeoutsEnabled: Boolean
            get() = timeoutSettings.isAdaptiveEnabled
    }

    override val timing: NetworkConfig.Timing = object : NetworkConfig.Timing {
        // Parsed once at construction and widened to Long; a resource of 30000 gives 30000.
        override val updateInterval: Long =
            factory.getParsedIntResource(R.string.update_interval_ms).toLong()
    }

    /**
     * Asked of geoLocation() on each read, so a geo ip set there shows up at the next read.
     */
    override val geoIp: String
        get() = geoLocation().geoIp

    private val feeds = object : NetworkConfig.Feeds {
        override fun baseUrl(): String = web.feedUrl
    }

    private val contactForm = object : NetworkConfig.ContactFormApi {
        override fun apiUrl(): ObservableValue<String> = web.contactServiceUrl
    }

    /**
     * Speed monitoring serves the adaptive timeouts, and the adaptive limit is the slow threshold.
     */
    private val connectionSpeed = object : NetworkConfig.ConnectionSpeed {
        // The adaptive limit doubles as the slow threshold, and monitoring follows the same
        // adaptive switch as timeouts.adaptiveTimeoutsEnabled.
        override fun slowThresholdKbps(): Int = timeoutSettings.adaptiveLimit
        override fun isSpeedMonitoringEnabled(): Boolean = timeoutSettings.isAdaptiveEnabled
    }

    private val signing = object : NetworkConfig.Signing {
        // The key is read from the resource through the factory on every call.
        override fun key(): String = factory.getStringResource(R.string.api_signing_key)
    }

    override fun feeds(): NetworkConfig.Feeds = feeds

    override fun contactForm(): NetworkConfig.ContactFormApi = contactForm

    override fun connectionSpeed(): NetworkConfig.ConnectionSpeed = connectionSpeed

    override fun signing(): NetworkConfig.Signing = signing
}
