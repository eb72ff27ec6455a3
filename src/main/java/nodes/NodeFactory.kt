package nodes

/**
 * Makes the node that a [NodeBuilder] has collected.
 */
interface NodeFactory {
    fun create(
        nodeType: NodeType,
        label: String?,
        isFinal: Boolean,
        children: List<Node>,
        childrenById: Map<String, Node>,
        properties: Map<PropertyType, String?>,
    ): Node
}
