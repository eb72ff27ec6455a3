package app.tree

import nodes.Node2
import nodes.NodeType
import tree.RowModel

/**
 * A row model that holds the node it was made from; its type is the node's type.
 */
class NodeModel(val node: Node2) : RowModel {
    override val type: NodeType
        get() = node.type
}
