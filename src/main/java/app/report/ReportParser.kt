/*
 * Copies the known properties of one node onto a Report.Builder. Any field whose key is absent
 * keeps its current value.
 */
package app.report

import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey

class ReportParser : NodeHandler {
    override fun isEnabled(): Boolean = true
    /**
     * The builder argument must be a Report.Builder; any other type fails the cast with
     * ClassCastException.
     */
    override fun convert(node: ModelNode, modelBuilder: Any) = parseFields(node, modelBuilder as Report.Builder)

    fun parseFields(
        node: ModelNode,
        modelBuilder: Report.Builder
    ) {
        // A published value that isn't an integer is stored as 0, e.g. "12x" gives 0.
        node.properties[NodeKey.PUBLISHED.key]?.let {
            modelBuilder.published = it.toIntOrNull() ?: 0
        }
        node.properties[NodeKey.CONTENT.key]?.let {
            modelBuilder.reportText = it
        }
        node.properties[NodeKey.ID.key]?.let {
            modelBuilder.id = it
        }
        node.properties[NodeKey.TITLE.key]?.let {
            modelBuilder.title = it
        }
        node.properties[NodeKey.PROVIDER_NAME.key]?.let {
            modelBuilder.author = it
        }
        node.properties[NodeKey.IMAGE_PROVIDER_NAME.key]?.let {
            modelBuilder.photoSource = it
        }
    }
}
