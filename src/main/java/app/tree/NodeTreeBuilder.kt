/*
 * Collects a root node and rows through chained calls, then builds a NodeTree that always uses
 * NodeModelFactory.
 */
package app.tree

import nodes.Node2

class NodeTreeBuilder {
    private var root: Node2? = null
    private val rows = mutableListOf<RowSetup>()
    fun setRoot(rootNode: Node2?): NodeTreeBuilder {
        root = rootNode
        return this
    }

    fun addRow(rowSetup: RowSetup): NodeTreeBuilder {
        // Rows keep the order in which they were added.
        rows += rowSetup
        return this

    }

    fun build(): NodeTree {
        return NodeTree(root, rows, NodeModelFactory())
    }
}
