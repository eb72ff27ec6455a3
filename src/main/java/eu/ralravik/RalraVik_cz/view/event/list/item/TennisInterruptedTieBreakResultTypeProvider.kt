package eu.ralravik.RalraVik_cz.view.event.list.item

import app.participant.EventModel
import app.participant.ScorePart

/**
 * Finds the tie-break whose score the row shows next to the games: the last set's tie-break
 * (PART_n_EX) that has both scores, or null when no tie-break was played.
 */
class TennisInterruptedTieBreakResultTypeProvider {

    fun getResultType(eventModel: EventModel): ScorePart? =
        TIE_BREAK_PARTS.lastOrNull { eventModel.getPartScore(it) != null && eventModel.getGameScore(it) != null }

    private companion object {
        val TIE_BREAK_PARTS = listOf(
            ScorePart.PART_1_EX,
            ScorePart.PART_2_EX,
            ScorePart.PART_3_EX,
            ScorePart.PART_4_EX,
            ScorePart.PART_5_EX,
        )
    }
}
