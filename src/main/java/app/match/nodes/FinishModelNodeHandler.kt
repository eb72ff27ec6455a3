/*
 * Handles a finish node by flushing the match history builder's current builder and reading
 * nothing from the node.
 */
package app.match.nodes

import app.tree.model.ModelNode
import app.tree.model.NodeHandler

class FinishModelNodeHandler : NodeHandler {

    val enabled = true

    /**
     * The cast fails with ClassCastException for any builder other than MatchHistoryBuilder.
     */
    override fun convert(node: ModelNode, modelBuilder: Any) = apply(node, modelBuilder as MatchHistory.MatchHistoryBuilder)
    fun apply(
        node: ModelNode,
        modelBuilder: MatchHistory.MatchHistoryBuilder
    ) {
        modelBuilder.flushCurrentBuilder()
    }

    override fun isEnabled(): Boolean = enabled
}
