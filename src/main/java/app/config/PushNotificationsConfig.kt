package app.config

/**
 * Push notifications: the push server host, the default servers and health-check subject, the
 * notification settings and whether several tokens can be registered.
 */
interface PushNotificationsConfig {
    val host: String

    val defaultItems: ObservableValue<List<String>>

    val defaultTitle: ObservableValue<String>

    val settings: Settings

    fun tokenRegistration(): Boolean

    interface Settings {
        val newNotificationsFeature: Boolean
    }
}
