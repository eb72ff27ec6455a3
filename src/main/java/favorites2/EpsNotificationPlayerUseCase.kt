package favorites2

import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer

/**
 * Builds the notification player of one player in one event from the player's static stat data.
 */
interface EpsNotificationPlayerUseCase {
    suspend fun createNotificationPlayer(eventId: String, projectId: Int, playerId: String): NotificationPlayer?
}
