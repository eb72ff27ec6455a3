package app.match.nodes

import participant.ParticipantType
import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey
import app.tree.model.NodeType

class ScoreTextNodeHandler : NodeHandler<MatchHistory.ModelBuilder> {

    var enabled: Boolean = false

    override fun apply(
        node: ModelNode,
        modelBuilder: MatchHistory.ModelBuilder
    ) {
        // The top of the builder stack must be a GroupBuilder when a score/text node arrives; any
        // other builder fails this cast with ClassCastException.
        val rowBuilder = (modelBuilder.currentBuilder.peek() as MatchHistory.Group.GroupBuilder)
            .rowBuilder

        // Children are handled in document order, so each SCORE pair and the TEXT_SPEC nodes after
        // it fill the same game history entry.
        node.children.forEach { child ->
            when(child.type) {
                NodeType.SCORE -> handleScore(rowBuilder, child)
                NodeType.TEXT_SPEC -> handleText(rowBuilder, child)
                else -> {}
            }
        }

        (modelBuilder.currentBuilder.peek() as MatchHistory.Group.GroupBuilder)
            .flushRowBuilder()
    }

    private fun handleScore(rowBuilder: MatchHistory.Group.Row.RowBuilder, node: ModelNode) {
        // A complete home/away pair starts a new game history entry
        if (rowBuilder.gameHistoryBuilder.homeScore != null && rowBuilder.gameHistoryBuilder.awayScore != null)
            rowBuilder.flushGameHistoryBuilder()

        // A missing or unrecognised participant type leaves both scores and the change marker
        // untouched.
        ParticipantType.fromValue(node.properties[NodeKey.PARTICIPANT_TYPE.key])
            ?.let { participant ->
                rowBuilder.gameHistoryBuilder.apply {
                    when (participant) {
                        ParticipantType.HOME -> homeScore = node.properties[NodeKey.VALUE.key]
                        ParticipantType.AWAY -> awayScore = node.properties[NodeKey.VALUE.key]
                    }
                }
                // Only the presence of IS_CHANGED matters; its value is never read.
                node.properties[NodeKey.IS_CHANGED.key]
                    ?.let {
                        rowBuilder.gameHistoryBuilder.changeParticipantType = participant
                    }
            }
    }

    private fun handleText(rowBuilder: MatchHistory.Group.Row.RowBuilder, node: ModelNode) {
        // Each text value gets a trailing comma, and a missing value still adds one: "a" then null
        // gives "a,,".
        rowBuilder.gameHistoryBuilder.extraText = rowBuilder.gameHistoryBuilder.extraText +
                (node.properties[NodeKey.VALUE.key] ?: "") + ","
    }

    override fun isEnabled(): Boolean = enabled
}
