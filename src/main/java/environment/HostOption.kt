package environment

/**
 * Hosts the developer options offer for the host override; the port is added when it is stored.
 */
enum class HostOption(val host: String) {
    DEV("dev.api.example"),
    STAGING("staging.api.example"),
    STAGING_RW("staging-rw.api.example"),
}
