package app.config

/**
 * Push notifications: whether push updating is supported, the default servers and health-check subject, the
 * notification settings and whether several tokens can be registered.
 */
interface PushNotificationsConfig {
    /**
     * Whether push updating has servers to reach.
     */
    val host: Boolean

    val defaultItems: ObservableValue<List<String>>

    val defaultTitle: ObservableValue<String>

    val settings: Settings

    fun tokenRegistration(): Boolean

    interface Settings {
        val newNotificationsFeature: Boolean
    }
}
