/*
 * Turns one score node into one Row of the current tab's GroupBuilder. SCORE children fill game
 * entries side by side. TEXT_SPEC children attach text and close the current entry. The row is
 * flushed after all children are read.
 */
package app.match.nodes

import app.match.nodes.MatchHistory.Group.GroupBuilder
import app.match.nodes.MatchHistory.Group.Row.RowBuilder
import app.match.nodes.MatchHistory.MatchHistoryBuilder
import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey
import app.tree.model.NodeType
import participant.ParticipantType

class ScoreHandler : NodeHandler {
    var enabled: Boolean = false
        private set
    override fun isEnabled() = enabled
    /**
     * Throws ClassCastException when modelBuilder is not a MatchHistoryBuilder.
     */
    override fun convert(node: ModelNode, modelBuilder: Any) = handle(node, modelBuilder as MatchHistoryBuilder)

    fun handle(
        node: ModelNode,
        modelBuilder: MatchHistoryBuilder
    ) {
        // Reading rowBuilder already creates a row, so a node without SCORE or TEXT_SPEC children
        // still yields a Row of nulls when flushed.
        val rowBuilder = (modelBuilder
            .currentBuilder
            .getOrCreateChild() as GroupBuilder).rowBuilder

        node.children.forEach {
            when (it.type) {
                NodeType.SCORE -> handleScore(rowBuilder, it)
                NodeType.TEXT_SPEC -> handleTextSpec(rowBuilder, it)
                else -> {}
            }
        }

        // flush
        (modelBuilder
            .currentBuilder
            .getOrCreateChild() as GroupBuilder).flushRowBuilder()
    }


    private fun handleScore(rowBuilder: RowBuilder, node: ModelNode) {
        rowBuilder.gameHistoryBuilder.let {
            // Example: SCORE home "15", SCORE away "0", then SCORE home "30". The third node
            // flushes the 15–0 entry and starts a new one with home "30".
            if (it.getHomeScore() != null && it.getAwayScore() != null) {
                // both scores are set, so the previous game entry is complete
                rowBuilder.flushGameHistoryBuilder()
            }
        }

        rowBuilder.gameHistoryBuilder.let {
            // When ParticipantType.from returns null, the node sets nothing, but any complete
            // entry has already been flushed above.
            ParticipantType.from(node.properties[NodeKey.PARTICIPANT_TYPE.key])?.let { type ->
                when (type) {
                    ParticipantType.HOME -> it.setHomeScore(node.properties[NodeKey.VALUE.key])
                    ParticipantType.AWAY -> it.setAwayScore(node.properties[NodeKey.VALUE.key])
                }

                // Only presence is tested, so any IS_CHANGED value marks the side.
                if (node.properties[NodeKey.IS_CHANGED.key] != null) {
                    it.setChangeParticipantType(type)
                }
            }
        }
    }

    private fun handleTextSpec(rowBuilder: RowBuilder, node: ModelNode) {
        // A missing VALUE gives empty text. The flush then needs both scores set on this entry, or
        // build() throws.
        rowBuilder.gameHistoryBuilder.let {
            it.extraText = node.properties[NodeKey.VALUE.key] ?: ""
        }
        rowBuilder.flushGameHistoryBuilder()
    }
}
