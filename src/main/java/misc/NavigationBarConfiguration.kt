package misc

import app.analytics2.AnalyticsEvent

/**
 * What a navigation bar action does when tapped; each action component carries one of these.
 */
sealed interface NavigationBarConfiguration {

    /** An action shown as an icon with a label. */
    data class Icon(val iconRes: Int, val label: String) : NavigationBarConfiguration

    /** An overflow menu entry: its id and the header (title, name, origin) of the page it opens. */
    data class Menu(
        val id: String,
        val title: String,
        val name: String,
        val type: AnalyticsEvent.Section,
    ) : NavigationBarConfiguration

    /** A plain button action. */
    data object Button : NavigationBarConfiguration

    /** Adds or removes the page's entity from the favourites. */
    data object ToggleFavorite : NavigationBarConfiguration

    /** Takes a screenshot of the page and shares it. */
    data object TakeScreenshot : NavigationBarConfiguration

    /** Opens the match of [eventId] in sport [sportId]. */
    data class Match(val sportId: Int, val eventId: String) : NavigationBarConfiguration

    /** An action that shares the page; the header keeps it to share from its own menu. */
    sealed interface ShareConfiguration : NavigationBarConfiguration

    /** Shares [text] under [subject] for sport [sportId]; [shareType] is reported to analytics. */
    data class Share(
        val sportId: Int,
        val subject: String,
        val text: String,
        val shareType: AnalyticsEvent.ShareType,
    ) : ShareConfiguration
}
