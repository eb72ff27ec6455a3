/*
 * Collects a node's type, label, final flag, children and properties through chained setters, then
 * hands them to the factory in build. reset returns every field to its default, and
 * NodeBuilderPool relies on this before reusing a builder.
 */
package nodes

class NodeBuilder(
    val nodeFactory: NodeFactory,
) {
    var nodeType: NodeType = NodeType.UNKNOWN
    val children: MutableList<Node> = mutableListOf()
    val childrenById: MutableMap<String, Node> = mutableMapOf()
    val properties: MutableMap<PropertyType, String?> = mutableMapOf()
    var isFinal: Boolean = false
    var label: String? = null

    /**
     * Children without an id are kept only in the ordered list; a repeated id overwrites the
     * earlier map entry while both children stay in the list.
     */
    fun addChild(child: Node): NodeBuilder {
        children.add(child)
        child.id?.let {
            childrenById[it] = child
        }
        return this
    }

    // The node gets snapshots, so the builder can be reset and reused.
    fun build(): Node =
        nodeFactory.create(nodeType, label, isFinal, children.toList(), childrenById.toMap(), properties.toMap())

    fun isType(nodeType: NodeType): Boolean = nodeType == this.nodeType

    fun isFinalFlag(): Boolean = isFinal

    fun reset() {
        nodeType = NodeType.UNKNOWN
        children.clear()
        properties.clear()
        childrenById.clear()
        isFinal = false
        label = null
    }

    fun setLabel(label: String?): NodeBuilder {
        this.label = label
        return this
    }

    fun setNodeType(nodeType: NodeType): NodeBuilder {
        this.nodeType = nodeType
        return this
    }

    fun setFinal(value: Boolean): NodeBuilder {
        this.isFinal = value
        return this
    }

    fun putProperty(
        type: PropertyType,
        value: String,
    ): NodeBuilder {
        // A second value for the same property type replaces the first.
        properties.put(type, value)
        return this
    }
}
