/*
 * Puts each odds row of betting type "3" or "1" into the order home, no side, away, using the side
 * of each odd's participant. All other rows stay as they are.
 */
package app.zenrolin

import app.layout.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import duel.detail.EventParticipant

class OddsTeamSideMapper {
    fun assignParticipantSides(
        odds: EventSummaryOdds,
        participants: List<EventParticipant>,
    ): EventSummaryOdds {
        // Nothing can be reordered here, so the same object is returned and no copy is made.
        if (odds.rows.isEmpty() || participants.isEmpty() || participants.all { it.side == null }) {
            return odds
        }
        val sideByParticipantId = participants.associate { it.id to it.side }
        val rows = odds.rows.map { row ->
            if (row.bettingType == "3" || row.bettingType == "1") {
                // Reorder the odds as home, no side, away
                val oddsBySide = row.odds.associateBy { sideByParticipantId[it?.eventParticipantId] }
                // The new list always has three slots. A side with no odd leaves null in its slot.
                // An odd whose participant is unknown or has no side goes in the middle slot. If
                // two odds map to the same side, only the last one is kept.
                row.copy(
                    odds = listOf(
                        oddsBySide[TeamSide.HOME],
                        oddsBySide[null],
                        oddsBySide[TeamSide.AWAY],
                    )
                )
            } else {
                row
            }
        }
        return odds.copy(rows = rows)
    }
}
