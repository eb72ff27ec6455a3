/*
 * Walks a ModelNode tree and hands each node to the handler registered for its type.
 */
package app.tree.model

class NodeTreeConverter(
    private val nodeConverters: Map<NodeType, NodeHandler>
) {

    fun convertTree(rootNode: ModelNode, modelBuilder: Any) {
        // A type with no handler is skipped together with its whole subtree.
        val converter = nodeConverters[rootNode.type] ?: return
        // If enabled, the children are converted first, in order, and the node after them: ROOT
        // with a TEXT child converts TEXT, then ROOT. If not, the children are never visited.
        if (converter.isEnabled())
            rootNode.children.forEach { convertTree(it, modelBuilder) }
        converter.convert(rootNode, modelBuilder)

    }
}
