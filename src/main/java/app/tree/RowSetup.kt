package app.tree

import nodes.NodeType

/**
 * One row kind of a node tree: the node type it is for (none gets no row model factory), the
 * filler that binds such nodes, and the data handed to that filler.
 */
interface RowSetup {
    val nodeType: NodeType?
    val filler: TreeNodeFiller?
    val data: Any?
}
