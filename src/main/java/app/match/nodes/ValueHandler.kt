/*
 * Sets the current group's title from a node's VALUE property. A node without VALUE leaves the
 * title unchanged, and a later node overwrites it.
 */
package app.match.nodes

import app.match.nodes.MatchHistory.Group.GroupBuilder
import app.match.nodes.MatchHistory.MatchHistoryBuilder
import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey

class ValueHandler : NodeHandler {
    var enabled: Boolean = false
        private set
    override fun isEnabled() = enabled
    /**
     * Throws ClassCastException if modelBuilder is not a MatchHistoryBuilder.
     */
    override fun convert(node: ModelNode, modelBuilder: Any) = handle(node, modelBuilder as MatchHistoryBuilder)

    fun handle(
        node: ModelNode,
        modelBuilder: MatchHistoryBuilder
    ) {
        node.properties[NodeKey.VALUE.key]?.let {
            (modelBuilder
                .currentBuilder
                .getOrCreateChild() as GroupBuilder).setTitle(it)
        }
    }
}
