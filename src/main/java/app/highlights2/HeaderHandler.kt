/*
 * Turns a header node's text property into a Header item and appends it to the model builder.
 */
package app.highlights2

import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey
import duel.detail.EventHighlightsModel

class HeaderHandler : NodeHandler {
    val enabled: Boolean = true
    override fun isEnabled() = enabled
    override fun convert(node: ModelNode, modelBuilder: Any) = handle(node, modelBuilder as EventHighlightsModel.Builder)
    fun handle(node: ModelNode, modelBuilder: EventHighlightsModel.Builder) {
        // Throws if the text property is missing or is not a String.
        val text = node.properties[NodeKey.TEXT.key]!! as String
        modelBuilder.addItem(EventHighlightsModel.HighlightItem.Header(text))
    }
}
