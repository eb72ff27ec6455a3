/*
 * Carries what the participant row binds: sport id, optional winning side, both participants and
 * their info texts.
 */
package app.ui.eventstage

import duel.detail.EventParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

internal data class DuelParticipantsModel(
    val sportId: Int,
    val winnerSide: TeamSide?,
    val homeEventParticipant: EventParticipant,
    val awayEventParticipant: EventParticipant,
    val homeInfo: String,
    val awayInfo: String
)
