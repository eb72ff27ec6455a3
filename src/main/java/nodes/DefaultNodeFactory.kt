/*
 * Creates NodeImpl nodes, passing every argument through in order, with the label becoming the
 * node's id.
 */
package nodes

class DefaultNodeFactory : NodeFactory {
    override fun create(
        nodeType: NodeType,
        label: String?,
        isFinal: Boolean,
        children: List<Node>,
        childrenById: Map<String, Node>,
        properties: Map<PropertyType, String?>,
    ): Node = NodeImpl(nodeType, label, isFinal, children, childrenById, properties)
}
