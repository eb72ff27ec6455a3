package tree

import nodes.NodeType

/**
 * One row of a tab's list, as the row builders see it: the type of the node it was made from.
 */
interface RowModel {
    val type: NodeType
}
