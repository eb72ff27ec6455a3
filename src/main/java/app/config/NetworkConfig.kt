package app.config

/**
 * Where and how the app reaches its servers: hosts and endpoints, feed and update urls, request
 * timeouts, the connection-speed thresholds, the request signing key and the update timing.
 */
interface NetworkConfig {
    val urls: Urls

    fun urls(): Urls = urls

    val endpoints: Endpoints

    fun endpoints(): Endpoints = endpoints

    val timeouts: Timeouts

    val timing: Timing

    val geoIp: String

    fun feeds(): Feeds

    fun contactForm(): ContactFormApi

    fun connectionSpeed(): ConnectionSpeed

    fun signing(): Signing

    interface Urls {
        val feedUrl: String

        fun feedUrl(): String = feedUrl

        val primaryUrl: String
        val fallbackUrl: String
        val oddsUrl: String
        val updateUrl: String
        val host: String
    }

    interface Endpoints {
        val platform: String
        val project: String
        val shared: String
        val dataService: String
        val dataServiceOdds: String
        val searchServiceProduction: String

        fun searchHost(): ObservableValue<String>
    }

    /**
     * Milliseconds; the slow values apply while the adaptive timeouts see a slow connection.
     */
    interface Timeouts {
        val connectTimeout: Long
        val readTimeout: Long
        val slowConnectTimeout: Int
        val slowReadTimeout: Int
        val adaptiveTimeoutsEnabled: Boolean
    }

    interface Timing {
        /**
         * Milliseconds between two event list updates.
         */
        val updateInterval: Long
    }

    interface Feeds {
        fun baseUrl(): String
    }

    interface ContactFormApi {
        fun apiUrl(): ObservableValue<String>
    }

    interface ConnectionSpeed {
        fun slowThresholdKbps(): Int
        fun isSpeedMonitoringEnabled(): Boolean
    }

    interface Signing {
        fun key(): String
    }
}
