package lantetor

import tree.DialogItem
import winner.Winner

/**
 * Creates the dialog entries of the stage history: leaves with winners, titled groups of
 * sub-stages, and leaves known only by their stage id.
 */
interface HistoryStageFactory {
    fun createStageWithWinners(name: String, tournamentId: String, tournamentStageId: String, index: Int, winners: Array<Winner>): DialogItem

    fun createStageWithSubStages(name: String, subStages: List<DialogItem>): DialogItem

    fun createStageWithTournamentStage(name: String, tournamentStageId: String): DialogItem
}
