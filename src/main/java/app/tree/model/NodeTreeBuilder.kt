/*
 * Builds a ModelNode tree from a flat sequence of calls. startNode saves the current node and
 * makes a fresh one current. The setters fill whichever node is current. endNode attaches the
 * finished node to the saved parent and makes that parent current again. Calls must pair up, and
 * children are added in the order they end.
 */
package app.tree.model

import duel.detail.MetaData

class NodeTreeBuilder(
    val rootNode: ModelNode = ModelNode(type = NodeType.ROOT)
) {
    private val nodeStack = NodeStack()
    private var currentNode: ModelNode = rootNode
    private var currentType: String = ""

    fun endNode() {
        // With an empty stack, only the root is current; nothing is attached and the root stays
        // current.
        val parent = nodeStack.pop() as ModelNode?
        parent?.children?.add(currentNode)
        if (parent != null) {
            currentNode = parent
        }
    }

    fun setNodeId(id: String) {
        currentNode.id = id
    }

    fun setActiveFlag(value: String) {
        // Only exactly "1" sets true; any other text clears the flag.
        currentNode.active = value == "1"
    }

    fun setCurrentType(type: String) {
        currentType = type
    }

    fun putProperty(value: String) {
        // The key is whatever setCurrentType set last, and a repeated key overwrites the earlier
        // value.
        currentNode.properties[currentType] = value
    }

    fun setMetaData(value: String) {
        // Metadata always goes to the root, whatever node is current.
        rootNode.metaData = MetaData(value)
    }

    fun startNode(type: NodeType) {
        nodeStack.push(currentNode)
        currentNode = ModelNode(type = type)
    }
}
