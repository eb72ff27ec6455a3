package app.actionbar.myplayer

import actionbar.ActionBarPresenter
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer

/**
 * Handles the player profile action bar's favourite star and notification bell.
 */
interface PlayerFavoritesPresenter {

    /** Adds the player to or removes it from the favourites; the result is shown next to [view]. */
    fun onFavoriteClick(
        actionBarPresenter: ActionBarPresenter,
        player: NotificationPlayer,
        sportId: Int,
        context: Context?,
        view: () -> View
    )

    /** Opens the player's notification settings dialog, asking first to enable what is off. */
    fun showNotificationDialog(
        actionBarPresenter: ActionBarPresenter,
        player: NotificationPlayer,
        sportId: Int,
        systemSettingsNavigationCallback: () -> Unit,
        activity: FragmentActivity
    )

    /** Mutes or unmutes the player's notifications from the bell. */
    fun showPlayerBellDialog(
        actionBarPresenter: ActionBarPresenter,
        player: NotificationPlayer,
        sportId: Int,
        systemSettingsNavigationCallback: () -> Unit,
        activity: FragmentActivity
    )
}
