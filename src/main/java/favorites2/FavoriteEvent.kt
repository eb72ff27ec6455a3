package favorites2

import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer

/**
 * Outcome of a player favorite toggle; NoneEvent means nothing should be shown, and each other case
 * carries its own display text.
 */
sealed interface FavoriteEvent {

    data object NoneEvent : FavoriteEvent

    data class PlayerAddedToFavoritesWithNotificationDialog(
        val label: String,
        val buttonLabel: String,
        val player: NotificationPlayer,
        val sportId: Int,
    ) : FavoriteEvent

    data class PlayerAddedToFavorites(val label: String) : FavoriteEvent
    data class PlayerFavoriteLimitReached(
        val text: String,
        val maxLimitValue: Int,
        val buttonLabel: String,
    ) : FavoriteEvent

    data class PlayerRemovedFromFavorites(val label: String) : FavoriteEvent
}
