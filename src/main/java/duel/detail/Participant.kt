package duel.detail

import app.feature.SportUtils.ParticipantType
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import jersey.PlayerReference

/**
 * One member of an event participant (a player of a team, a rider of a pair): its image, country,
 * position, participant type ids, the jerseys it wears in the event and its ranking.
 */
data class Participant(
        val id: String,
        val name: String,
        val url: String?,
        val image: MultiResolutionImage,
        val countryId: Int?,
        val position: String?,
        val types: List<Int>,
        val eventIncidentSubTypes: List<PlayerReference?>,
        /** The member's ranking (its rank value in the feed), shown in the no-duel detail header. */
        val rank: String? = null,
) {
    fun hasPlayerType(): Boolean = ParticipantType.PLAYER.id in types
}
