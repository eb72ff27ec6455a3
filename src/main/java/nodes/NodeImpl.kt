package nodes

class NodeImpl(
    override val type: NodeType,
    override val id: String?,
    val flag: Boolean,
    children: List<Node>,
    childrenById: Map<String, Node>,
    properties: Map<PropertyType, String?>,
) : Node {
    override fun childCount(): Int =
        children.size

    /**
     * Returns null both for an absent property and for one stored as null.
     */
    override fun property(propertyType: PropertyType): String? = properties[propertyType]

    /**
     * Copies the inputs so later changes to the caller's collections do not reach the node;
     * childCount and childAt read this copy.
     */
    private val children: List<Node> = ArrayList(children)
    private val properties: Map<PropertyType, String?> = HashMap(properties)
    private val childrenById: Map<String, Node> = HashMap(childrenById)

    override fun childAt(index: Int): Node = children[index]
}
