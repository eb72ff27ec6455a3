package favorites2

import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer

/**
 * Turns the result of toggling a player's favourite state into the event the screen shows.
 */
interface MyPlayerFavoriteFeature {
    suspend fun createMessage(
        result: FavoriteResult,
        sportId: Int,
        notificationPlayer: NotificationPlayer?,
        maxFavoriteLimit: Int
    ): FavoriteEvent
}
