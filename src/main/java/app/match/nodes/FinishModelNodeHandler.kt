package app.match.nodes

import app.tree.model.ModelNode
import app.tree.model.NodeHandler

class FinishModelNodeHandler : NodeHandler<MatchHistory.ModelBuilder> {

    val enabled = true

    override fun apply(
        node: ModelNode,
        modelBuilder: MatchHistory.ModelBuilder
    ) {
        // Closes whichever builder is currently open; this handler reports itself as always
        // enabled.
        modelBuilder.flushCurrentBuilder()
    }

    override fun isEnabled(): Boolean = enabled
}
