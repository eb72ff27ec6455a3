package servers

/**
 * CDN hosts the debug server settings offer instead of production's.
 */
enum class CdnEnvironment(val host: String) {
    BETA("beta.cdn.example"),
    DEVELOPMENT("dev.cdn.example"),
}
