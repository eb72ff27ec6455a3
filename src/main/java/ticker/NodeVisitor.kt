package ticker

import nodes.Node2

/**
 * Visits a node of a tree together with the data the walk carries.
 */
interface NodeVisitor {
    fun visit(node: Node2?, data: Any?)
}
