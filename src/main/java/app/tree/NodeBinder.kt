package app.tree

import nodes.Node2

/**
 * Binds the nodes of one row kind into the row's view. canHandle runs on the way down and tells
 * whether the node's children are bound as well; bindNode runs once they are done. As a
 * NodeFiller, the data a row hands to its filler is that view.
 */
interface NodeBinder<V> : NodeFiller {
    fun canHandle(node: Node2, view: V): Boolean

    fun bindNode(node: Node2, view: V)

    @Suppress("UNCHECKED_CAST")
    override fun shouldDescend(node: Node2, data: Any?): Boolean = canHandle(node, data as V)

    @Suppress("UNCHECKED_CAST")
    override fun fill(node: Node2, data: Any?) = bindNode(node, data as V)
}
