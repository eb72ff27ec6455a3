/*
 * Turns a score-and-text node into one history row. It takes the row builder of the current group,
 * creating the group if needed, feeds SCORE children into the row's game history builder, appends
 * TEXT_SPEC children to its extra text, and then flushes the row into the group. Scores build up
 * in pairs, so a completed home and away pair is flushed before the next score starts a new entry.
 * The handler starts disabled until a caller sets enabled.
 */
package app.match.nodes

import participant.ParticipantType
import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey
import app.tree.model.NodeType

class ScoreTextNodeHandler : NodeHandler {

    var enabled: Boolean = false

    override fun convert(node: ModelNode, modelBuilder: Any) = apply(node, modelBuilder as MatchHistory.MatchHistoryBuilder)
    fun apply(
        node: ModelNode,
        modelBuilder: MatchHistory.MatchHistoryBuilder
    ) {
        // The cast throws ClassCastException if the current builder's child is not a GroupBuilder.
        val rowBuilder = (modelBuilder.currentBuilder.getOrCreateChild() as MatchHistory.Group.GroupBuilder)
            .rowBuilder

        node.children.forEach { child ->
            when(child.type) {
                NodeType.SCORE -> handleScore(rowBuilder, child)
                NodeType.TEXT_SPEC -> handleText(rowBuilder, child)
                else -> {}
            }
        }

        (modelBuilder.currentBuilder.getOrCreateChild() as MatchHistory.Group.GroupBuilder)
            .flushRowBuilder()
    }

    private fun handleScore(rowBuilder: MatchHistory.Group.Row.RowBuilder, node: ModelNode) {
        // A complete home/away pair starts a new game history entry
        if (rowBuilder.gameHistoryBuilder.getHomeScore() != null && rowBuilder.gameHistoryBuilder.getAwayScore() != null)
            rowBuilder.flushGameHistoryBuilder()

        // If fromValue gives null for the participant type, the score child is skipped entirely.
        ParticipantType.fromValue(node.properties[NodeKey.PARTICIPANT_TYPE.key])
            ?.let { participant ->
                rowBuilder.gameHistoryBuilder.apply {
                    when (participant) {
                        ParticipantType.HOME -> setHomeScore(node.properties[NodeKey.VALUE.key])
                        ParticipantType.AWAY -> setAwayScore(node.properties[NodeKey.VALUE.key])
                    }
                }
                // Any non-null IS_CHANGED value marks the participant, whatever its content.
                node.properties[NodeKey.IS_CHANGED.key]
                    ?.let {
                        rowBuilder.gameHistoryBuilder.setChangeParticipantType(participant)
                    }
            }
    }

    private fun handleText(rowBuilder: MatchHistory.Group.Row.RowBuilder, node: ModelNode) {
        // Each value is written with a trailing comma, so values A and then B add "A,B,", and a
        // missing value adds just ",".
        rowBuilder.gameHistoryBuilder.extraText = rowBuilder.gameHistoryBuilder.extraText +
                (node.properties[NodeKey.VALUE.key] ?: "") + ","
    }

    override fun isEnabled(): Boolean = enabled
}
