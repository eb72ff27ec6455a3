/*
 * Adds only COLUMN nodes to a ModelBuilder. Because enabled stays false, NodeTreeConverter never
 * visits the children of nodes this handles.
 */
package app.tree.model

class ColumnConverter : NodeHandler {

    override fun isEnabled() = enabled

    override fun convert(node: ModelNode, modelBuilder: Any) {
        // Throws ClassCastException if the accumulator is not a ModelBuilder.
        convertColumn(node, modelBuilder as ModelBuilder<*>)
    }

    fun convertColumn(node: ModelNode, modelBuilder: ModelBuilder<*>) {
        if (node.type == NodeType.COLUMN)
            modelBuilder.addNode(node)
    }

    private var enabled = false
}
