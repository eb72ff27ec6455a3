/*
 * Holds a fight event's outcome: draw flag, an optional finishing round and an untyped results
 * map.
 */
package app.ui.eventstage

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class FightEventResultsModel(
    val isResultDraw: Boolean,
    val finishedRound: Int?,
    val results: Map<*, *>,
    val detailedResultData: DetailedResultData? = null
) {
    data class DetailedResultData(
        val isScheduled: Boolean,
        val homeParticipantName: String?,
        val awayParticipantName: String?,
        val winner: TeamSide?,
    )
}
