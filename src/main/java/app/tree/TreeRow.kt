package app.tree

import nodes.Node2
import nodes.NodeType

/**
 * One row of a built node list: the node it shows, and that node's type, which picks the row's
 * view.
 */
interface TreeRow {
    val nodeType: NodeType

    val node: Node2
}
