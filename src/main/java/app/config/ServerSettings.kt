package app.config

/**
 * The server the app talks to.
 */
interface ServerSettings {
    val serverHost: String
    val serverPort: Int
}
