package app.config

/**
 * The platform the app reports to the servers: its name, code and type, whether mobile gambling
 * features are on for it, and the platform request timeout.
 */
interface PlatformConfig {
    val name: String

    fun code(): Int

    fun getType(): Int

    fun mobileGamblingsEnabled(): Boolean

    fun timeoutSeconds(): ObservableValue<Int>
}
