package app.dom

import keys.KeyParser
import nodes.Node2
import nodes.NodeBuilder
import nodes.NodeType
import nodes.PropertyType

/**
 * Builds a feed tree from the tag feed, as app.tree.model.TagModelMapper does for its model: TS
 * opens a child of the current node and TE closes it, and ID, PT, PV and OPT apply to the innermost
 * open node. A PV is stored under the property named by the preceding PT; unknown tags and property
 * names are ignored.
 */
class DomKeyParser(private val treeBuilder: DocumentTreeBuilder) : KeyParser {

    private val openTypes = ArrayDeque<NodeType>()
    private var root: NodeBuilder? = null
    private var current: NodeBuilder? = null
    private var currentType: PropertyType? = null

    override fun subscribe(message: Any?) {
        // A block starts a new document.
        openTypes.clear()
        currentType = null
        root = treeBuilder.reset()
        current = root
    }

    override fun publish(message: Any?) {
    }

    override fun unsubscribe(message: Any?) {
    }

    override fun dispatch(message: Any?) {
        treeBuilder.checkUnclosed()
    }

    override fun request(target: String?, action: String?, payload: Any?): Any? = null

    override fun notify(key: String?, value: String?, payload: Any?) {
        when (key) {
            "TS" -> {
                val type = NodeType.fromKey(value) ?: NodeType.UNKNOWN
                openTypes.addLast(type)
                current = treeBuilder.pushElement(type)
            }
            // Closes the innermost open node, whatever the tag's value.
            "TE" -> if (openTypes.isNotEmpty()) {
                current = treeBuilder.closeElement(openTypes.removeLast())
            }
            "ID" -> current?.setLabel(value)
            "PT" -> currentType = PropertyType.fromKey(value)
            "PV" -> currentType?.let { type -> value?.let { current?.putProperty(type, it) } }
            "OPT" -> current?.setFinal(value == "1")
        }
    }

    /**
     * A feed whose tags did not nest gives an empty document.
     */
    override fun getDocument(): Node2 {
        val r = root
        return if (r == null || treeBuilder.hasError()) treeBuilder.buildDocument() else r.build()
    }
}
