package app.config

/**
 * General values of the app: its name.
 */
interface GeneralConfig {
    val name: String
}
