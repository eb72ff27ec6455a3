/*
 * Turns a ModelNode tree into Node2 nodes, keeping only ROW_NEWS_ITEM nodes found while walking
 * down, each with its whole subtree.
 */
package app.tabs7

import app.tree.model.ModelNode
import app.tree.model.NodeType as ModelNodeType
import nodes.Node2
import nodes.NodeImpl
import nodes.NodeType
import nodes.PropertyType

class TabTreeMapper {

    //region Functions
    fun toTabModels(node: ModelNode): List<Node2> {

        // Other nodes add nothing themselves. Their news-item descendants are flattened into one
        // list in tree order.
        return node.children.map {
            if (it.type == ModelNodeType.ROW_NEWS_ITEM) {
                listOf(toTabModel(it))
            } else {
                toTabModels(it)
            }
        }.flatten().toMutableList()

    }

    fun toTabModel(node: ModelNode, type: NodeType = NodeType.ROW_NEWS_ITEM) : Node2 {

        with(node) {
            // Unknown child types become UNKNOWN. Unknown property keys all map to
            // UNKNOWN_PROPERTY, so mapKeys keeps only the last of them.
            return NodeImpl(
                type,
                id,
                active,
                children.map { toTabModel(it, NodeType.fromKey(it.type.key) ?: NodeType.UNKNOWN) },
                mapOf(),
                properties.mapKeys { PropertyType.fromKey(it.key) ?: PropertyType.UNKNOWN_PROPERTY }
            )
        }
    }
}
