/*
 * Builds a player's notification entry for one event. The suspend method reads the player's cached
 * static stat data through the delegate, wraps it in a NotificationFlow with this factory and the
 * player id, and returns the flow's first value. The second method builds an entry from a stat
 * header.
 */
package favorites2

import app.keys.PlayerKey
import eps.StaticDataDelegate
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.repository.model.image.Image.Placeholder
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import kotlinx.coroutines.flow.first
import repository2.ActiveDaysRequest
import stats.StatsDto

/**
 * Reads the player's static stat data and makes a notification player from its header.
 */
class NotificationPlayerFactory(
    private val staticData: StaticDataDelegate
) : EpsNotificationPlayerUseCase {

    /**
     * first() suspends until one value is emitted and throws if the flow ends without any.
     */
    override suspend fun createNotificationPlayer(eventId: String, projectId: Int, playerId: String): NotificationPlayer? =
        NotificationFlow(
            staticData[ActiveDaysRequest.Cached(PlayerKey(eventId, projectId, playerId), false)],
            this,
            playerId
        ).first()

    fun createNotificationPlayer(id: String, header: StatsDto.StatsDtoHeader): NotificationPlayer {
        val image = MultiResolutionImage.Builder(id)
        // With no header image or no image URL, the image is built with nothing added.
        header.image?.let { asset ->
            asset.url?.let { image.addImageByCode(it, asset.variant, Placeholder.fromPlaceholder(asset.name)) }
        }
        return NotificationPlayer(id, header.title, image.build())
    }
}
