package app.tree

import nodes.Node2

/**
 * A row made from a single node; its type is the node's.
 */
class NodeRowImpl(override val node: Node2) : TreeRow {
    override val nodeType get() = node.type
}
