package app.config

/**
 * Network-level settings: timeouts, the server and the web addresses.
 */
interface CoreConfig {
    val timeoutConfig: TimeoutSettings
    val serverConfig: ServerSettings
    val webConfig: WebConfig
}
