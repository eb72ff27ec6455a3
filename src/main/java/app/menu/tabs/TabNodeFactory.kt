package app.menu.tabs

import nodes.Node2
import nodes.PropertyType

/**
 * Factory for creating Label instances with tab data.
 * 
 * Creates a Label from a tab node and passes it together with the node
 * to the extendedNodeDataCollector.
 */
class TabNodeFactory(private val extendedNodeDataCollector: Listener) : LabelFactory {
    
    override fun create(tabNode: Node2): Label {
        // The node name becomes the label text, which the registry later uses as its key.
        val label = StaticLabel(tabNode.property(PropertyType.TITLE))
        // Delivered before returning, so the collector holds the node data by the time the caller
        // gets the label.
        extendedNodeDataCollector.deliver(label, tabNode)
        return label
    }
}
