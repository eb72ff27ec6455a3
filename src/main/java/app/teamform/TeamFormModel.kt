/*
 * Holds team form data: participants with side, logo, optional standing and form history, and a
 * flag that swaps their displayed sides.
 */
package app.teamform

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class TeamFormModel(
    val eventStageType: Int,
    val eventParticipants: List<EventParticipant>,
    val switchParticipants: Boolean
) {
    data class EventParticipant(
        val name: String,
        val id: String,
        val side: TeamSide?,
        val image: ImageSource,
        val events: List<Events>,
        val currentPosition: String?
    ) {
        /**
         * Pairs an optional upcoming event id with the participant's past results. The factory
         * reads only a participant's first entry.
         */
        data class Events(
            val nextEventId: String?,
            val lastEvents: List<ParticipantEvent>
        ) {
            data class ParticipantEvent(
                val id: String,
                val winner: String?,
                val winnerFullTime: String?
            )
        }
    }
}
