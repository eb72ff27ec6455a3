package app.tree

import nodes.Node2
import nodes.NodeType
import tree.RowModel

/**
 * The row model of one data node: the node itself, typed by the node's type.
 */
class NodeModel(val node: Node2) : RowModel {
    override val type: NodeType
        get() = node.type
}
