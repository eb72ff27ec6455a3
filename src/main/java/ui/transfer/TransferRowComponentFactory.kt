package ui.transfer

import app.tree.NodeTree
import app.tree.RowSetup
import nodes.Node2

/**
 * The transfer row of a team page: the row setup it binds with, and the node tree of a team's
 * transfers built with that row.
 */
interface TransferRowComponentFactory {
    fun getComponent(): RowSetup

    fun buildView(match: Node2): NodeTree
}
