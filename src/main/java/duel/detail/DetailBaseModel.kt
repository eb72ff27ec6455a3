/*
 * Holds an event's base detail fields and picks its home and away participants by side.
 */
package duel.detail

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class DetailBaseModel(
    val eventId: String,
    val sportId: Int,
    val league: League,
    val settings: BaseSettings,
    val viewType: ViewType,
    val eventParticipants: List<EventParticipant>
) {
    val homeParticipant = eventParticipants.firstOrNull { it.side == TeamSide.HOME }
    val awayParticipant = eventParticipants.firstOrNull { it.side == TeamSide.AWAY }

    /**
     * Counts nested participants across all entries: two entries of two give true, and so does one
     * entry of four.
     */
    fun hasFourSides(): Boolean = 4 == eventParticipants.fold(0) { acc, eventParticipant -> eventParticipant.participants.size + acc }

    companion object;
}
