package app.actionbar.myplayer

import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import misc.NavigationBarConfiguration

/**
 * Routes ActionBar click events to the injected callbacks.
 */
class ActionBarActions(
    private val onBackPressed: () -> Unit,
    private val openSportPage: () -> Unit,
    private val clickFavorite: (NotificationPlayer) -> Unit,
    private val clickNotification: (NotificationPlayer) -> Unit,
    private val longClickNotification: (NotificationPlayer) -> Unit,
    private val handleScreenshot: (NavigationBarActionComponentModel) -> Unit
) {
    /**
     * Click dispatch entry point.
     *
     * @param id action item id.
     * @param notificationPlayer current player instance, may be `null` for ids that don't need it.
     * @param navigationActions available navigation bar items for screenshot lookup.
     */
    fun dispatchAction(
        id: Int,
        notificationPlayer: NotificationPlayer? = null,
        navigationActions: List<NavigationBarActionComponentModel>? = null
    ) {
        // Ids 14 and 15 do nothing without a player, and id 11 does nothing without a
        // Button-configured navigation action; unknown ids are ignored.
        when (id) {
            5 -> onBackPressed()
            2 -> openSportPage()
            14 -> notificationPlayer?.let(clickFavorite)
            // Only the first navigation action with a Button configuration is handed to
            // handleScreenshot.
            11 -> navigationActions?.firstOrNull { it.configuration is NavigationBarConfiguration.Button }?.let(handleScreenshot)
            15 -> notificationPlayer?.let(clickNotification)
        }
    }

    /** Long-click dispatch entry point. */
    fun dispatchLongClick(id: Int, notificationPlayer: NotificationPlayer? = null) {
        // Only the notification item (15) reacts to a long click.
        when (id) {
            15 -> notificationPlayer?.let(longClickNotification)
        }
    }
}
