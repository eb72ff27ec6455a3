package app.tree

import nodes.Node2

/**
 * Builds the node tree of a list from its root node, with the factory's rows.
 */
interface NodeTreeFactory {
    fun buildBindings(node: Node2): NodeTree
}
