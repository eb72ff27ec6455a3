/*
 * Wires a TransferRowBinder, with a default label binder, logo-name factory, clock and time
 * formatter, into a NodeRow for ROW_TEAM_TRANSFER nodes on the given view, and builds node trees
 * that use that row.
 */
package ui.transfer

import app.clock.DefaultClockFactory
import app.time2.TimeFormatterProvider
import app.tree.NodeRow
import app.tree.NodeTree
import app.tree.NodeTreeBuilder
import app.tree.RowSetup
import app.tree.TreeNodeFiller
import app.logoname.DefaultLogoNameModelFactory
import Dt.LabelViewBinder
import nodes.Node2
import nodes.NodeType
import transfer.TransferRowViewHolder as TransferRowView

class TransferRowComponent(
    view: TransferRowView,
    onClickListener: TransferClickListener
) : TransferRowComponentFactory {

    private val component = NodeRow(
        NodeType.ROW_TEAM_TRANSFER,
        TreeNodeFiller(
            TransferRowBinder(
                logoNameFiller = LabelViewBinder(),
                logoNameModelFactory = DefaultLogoNameModelFactory(),
                timeFactory = DefaultClockFactory.instance,
                timeFormatterFactory = TimeFormatterProvider.instance,
                onClickListener = onClickListener
            )
        ),
        view
    )

    override fun getComponent(): RowSetup = component

    /**
     * Each call builds a new tree around the same row, so one binder, and its recorded side, serve
     * every build.
     */
    override fun buildView(match: Node2): NodeTree {
        return NodeTreeBuilder()
            .setRoot(match)
            .addRow(component)
            .build()
    }

}
