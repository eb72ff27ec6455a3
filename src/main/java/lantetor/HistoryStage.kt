/*
 * Stage payload for tree nodes, holding tournament ids, a position and winners.
 */
package lantetor

import winner.Winner

class HistoryStage(
    val tournamentId: String?,
    override val tournamentStageId: String?,
    val position: Int,
    val winners: Array<Winner>,
) : TournamentStage
