package nodes

/**
 * One node of a parsed feed tree: its type, an optional id, its properties and its children in
 * feed order.
 */
interface Node2 {
    val type: NodeType

    val id: String?

    fun childCount(): Int

    /**
     * The property's value, or null when the node has none.
     */
    fun property(propertyType: PropertyType): String?

    fun childAt(index: Int): Node2
}

/**
 * The name the node builders and factories use for [Node2].
 */
typealias Node = Node2
