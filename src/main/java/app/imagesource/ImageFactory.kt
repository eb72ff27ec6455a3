package app.imagesource

import duel.detail.EventParticipant
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Finds and builds the image sources of an event's participants and of players.
 */
interface ImageFactory {
    /** The image of the participant [participantId] among the event's participants, if it has one. */
    fun findParticipantImage(participantId: String?, eventParticipants: List<EventParticipant>): MultiResolutionImage?

    fun getEventImageSource(
        participantImage: String,
        eventParticipants: List<EventParticipant>,
        countryId: Int,
        sportId: Int,
    ): ImageSource?

    fun getPlayerImageSource(playerId: String, playerImage: Image): ImageSource

    fun getParticipantNetworkSource(participantId: String, participantImage: Image): ImageSource

    fun getParticipantImageSourceOrDefault(participantId: String, participantImage: Image): ImageSource
}
