package app.config

/**
 * The client ids the sign-in providers are called with.
 */
interface LoginConfig {
    val facebookClientId: String

    val serverClientId: String
}
