/*
 * Immutable record of one event side: id, name, optional side, draw-winner flag, participants.
 */
package duel.detail

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class EventParticipant(
        val id: String,
        val drawWinner: Boolean,
        val side: TeamSide?,
        val name: String,
        val participants: List<Participant>,
)
