/*
 * Wraps each Node2 in a NodeModel and does nothing else.
 */
package app.tree

import app.detail.tabdata.RowModelFactory
import nodes.Node2

class NodeModelFactory : RowModelFactory {
    override fun convert(node: Node2): NodeModel {
        return NodeModel(node)
    }
}
