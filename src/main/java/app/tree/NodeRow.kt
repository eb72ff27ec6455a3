/*
 * Plain holder of a row's node type, optional filler and data.
 */
package app.tree

import nodes.NodeType

class NodeRow(
    override val nodeType: NodeType,
    override val filler: TreeNodeFiller?,
    override val data: Any?
) : RowSetup
