/*
 * Wraps each history stage into a TreeNode whose payload is a HistoryStage. Only
 * createStageWithWinners fills the tournament id, index and winners. Group nodes get empty ids,
 * position -1 and no winners, and leaf nodes carry only the stage id and no children.
 */
package lantetor

import tree.DialogItem
import tree.TreeNode
import winner.Winner

class DefaultHistoryStageFactory : HistoryStageFactory {
    override fun createStageWithWinners(name: String, tournamentId: String, tournamentStageId: String, index: Int, winners: Array<Winner>): DialogItem {
        val stage: TournamentStage = HistoryStage(tournamentId, tournamentStageId, index, winners)
        return TreeNode(name, emptyList(), stage)
    }

    override fun createStageWithSubStages(name: String, subStages: List<DialogItem>): DialogItem {
        val stage: TournamentStage = HistoryStage("", "", -1, arrayOf())
        return TreeNode(name, subStages, stage)
    }

    override fun createStageWithTournamentStage(name: String, tournamentStageId: String): DialogItem {
        val stage: TournamentStage = HistoryStage("", tournamentStageId, -1, arrayOf())
        return TreeNode(name, emptyList(), stage)
    }
}
