package app.tree

import nodes.Node2

/**
 * A [NodeFiller] that binds nodes into a view of type V, the data its row hands the filler:
 * [canHandle] binds a node before its children and tells whether they are visited too, and
 * [bindNode] applies what was collected once the children are done.
 */
interface NodeBinder<V> : NodeFiller {
    fun canHandle(node: Node2, view: V): Boolean

    fun bindNode(node: Node2, view: V)

    @Suppress("UNCHECKED_CAST")
    override fun shouldDescend(node: Node2, data: Any?): Boolean = canHandle(node, data as V)

    @Suppress("UNCHECKED_CAST")
    override fun fill(node: Node2, data: Any?) = bindNode(node, data as V)
}
