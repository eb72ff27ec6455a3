package app.model

/**
 * Screen settings with a theme and a settings list: the Defaults fragment of an event. theme,
 * items and document() are the names readers use; they are views of the fragment's fields
 * (document() answers whether the event gets live updates).
 */
interface ScreenConfig {
    interface ThemeValue {
        val value: String
    }

    interface SettingsList {
        val enabled: List<Any?>

        val items: List<Any?>
            get() = enabled

        val flags: List<Any?>
            get() = enabled
    }

    val settings: SettingsList

    val isLiveUpdateEvent: Boolean

    val eventRound: ThemeValue?

    val theme: ThemeValue?
        get() = eventRound

    fun document(): Boolean = isLiveUpdateEvent

    val document: Boolean
        get() = isLiveUpdateEvent
}
