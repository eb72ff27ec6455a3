package tree

import nodes.NodeType

/**
 * One row of a list built from data nodes; its node type tells headers (which get spacers rather
 * than dividers) from the other rows.
 */
interface RowModel {
    val type: NodeType
}
