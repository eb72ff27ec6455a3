package servers

/**
 * Contact service hosts the debug server settings offer instead of production's (support.example).
 */
enum class ContactServiceEnvironment(val host: String) {
    BETA("beta.support.example"),
    DEVELOPMENT("dev.support.example"),
}
