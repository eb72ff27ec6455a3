package app.tree

import nodes.Node2

/**
 * Fills one node with data; shouldDescend tells whether its children are filled first.
 */
interface NodeFiller {
    fun shouldDescend(node: Node2, data: Any?): Boolean

    fun fill(node: Node2, data: Any?)
}
