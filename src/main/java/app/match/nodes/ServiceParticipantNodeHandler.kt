/*
 * Writes serve state and the running point score into the current group's row builder. It sets the
 * serving and lost-serve participants from the node's own properties, then reads each child as a
 * home or away score. It does not flush the row, so these values stay in the row builder until
 * another step flushes it. The handler starts disabled.
 */
package app.match.nodes

import participant.ParticipantType
import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey

class ServiceParticipantNodeHandler : NodeHandler {

    var enabled: Boolean = false

    override fun convert(node: ModelNode, modelBuilder: Any) = apply(node, modelBuilder as MatchHistory.MatchHistoryBuilder)
    fun apply(
        node: ModelNode,
        modelBuilder: MatchHistory.MatchHistoryBuilder
    ) {
        val rowBuilder =
            (modelBuilder.currentBuilder.getOrCreateChild() as MatchHistory.Group.GroupBuilder).rowBuilder

        // The fromValue result is passed on as it is, even when it is null.
        rowBuilder.setServing(ParticipantType.fromValue(
            node.properties[NodeKey.SERVICE_PARTICIPANT_TYPE.key]
        ))

        rowBuilder.setLostServe(ParticipantType.fromValue(
            node.properties[NodeKey.SERVICE_LOST_PARTICIPANT_TYPE.key]
        ))

        // Children whose participant type does not resolve are ignored.
        node.children.forEach { child ->
            ParticipantType.fromValue(child.properties[NodeKey.PARTICIPANT_TYPE.key])
                ?.let { participant ->
                    when (participant) {
                        ParticipantType.HOME -> rowBuilder.setHomeScore(
                            child.properties[NodeKey.VALUE.key])

                        ParticipantType.AWAY -> rowBuilder.setHAwayScore(
                            child.properties[NodeKey.VALUE.key])
                    }

                    // Any non-null IS_CHANGED value marks this participant as the last to score.
                    child.properties[NodeKey.IS_CHANGED.key]
                        ?.let {
                            rowBuilder.setLastScored(participant)
                        }
                }

        }
    }

    override fun isEnabled(): Boolean = enabled
}
