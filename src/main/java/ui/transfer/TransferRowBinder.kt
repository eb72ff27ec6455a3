/*
 * Binds the nodes of a team transfer tree into one transfer row view. All binding happens in
 * canHandle. The transfer row node sets the direction icon, type, fee and date, and records which
 * side the transfer belongs to. The team column node then shows only the team on that recorded
 * side, and the player column node shows the player and makes the row open that participant on
 * click. Only the transfer row node returns true.
 */
package ui.transfer

import app.clock.RangeSource
import app.time2.TimeFormatterFactory
import app.tree.NodeBinder
import app.logoname.LogoNameFiller
import app.logoname.LogoNameModelFactory
import nodes.Node2
import nodes.NodeType
import nodes.PropertyType
import nodes.SideParser
import event.EventType
import util.IdParser
import viewcomponent.VisibilityComponent
import transfer.TransferRowViewHolder as TransferRowView

class TransferRowBinder(
    private val logoNameFiller: LogoNameFiller,
    private val logoNameModelFactory: LogoNameModelFactory,
    private val timeFactory: RangeSource,
    private val timeFormatterFactory: TimeFormatterFactory,
    private val onClickListener: TransferClickListener
) : NodeBinder<TransferRowView> {

    /**
     * Shared between calls: it is set by each ROW_TEAM_TRANSFER node and read by later
     * NODE_COL_TEAM nodes, and stays UNKNOWN until a transfer row has been bound.
     */
    private var side: EventType = EventType.UNKNOWN

    // Two hours in milliseconds
    private val staleMillis = 7_200_000L

    companion object;

    override fun bindNode(
        node: Node2,
        view: TransferRowView
    ) {
    }

    override fun canHandle(
        node: Node2,
        view: TransferRowView
    ): Boolean =
        when(node.type) {
            NodeType.ROW_TEAM_TRANSFER -> {
                val dir = node.property(PropertyType.TRANSFER_DIRECTION)
                // "in" maps to HOME and "out" to AWAY; any other direction gets icon id -1 and
                // UNKNOWN.
                val (imageId, side) = when(dir) {
                    "in" -> 103 to EventType.HOME
                    "out" -> 102 to EventType.AWAY
                    else -> -1 to EventType.UNKNOWN
                }
                this.side = side
                view.imageViewTransferDirection.setIcon(imageId, null)
                view.textViewTransferType.setText(node.property(PropertyType.TRANSFER_TYPE).toString())
                // Both branches set visibility, so the fee view is hidden for empty text and shown
                // otherwise, whatever its earlier state.
                node.property(PropertyType.TRANSFER_FEE).toString().let {
                    view.textViewTransferFee.setText(it)
                    if (it.isEmpty()) {
                        view.textViewTransferFee.setVisibility(VisibilityComponent.Visibility.GONE)
                    } else {
                        view.textViewTransferFee.setVisibility(VisibilityComponent.Visibility.VISIBLE)
                    }
                }
                // The date property holds seconds and is scaled to milliseconds, so 1_700 becomes
                // 1_700_000. It is formatted against a range from the clock's start spanning
                // staleMillis.
                view.textViewTransferDate.setText(
                    timeFormatterFactory.getDateTimeFormatter().format(
                        IdParser.parseInt(node.property(PropertyType.DATE)) * 1_000L,
                        timeFactory.createRange(timeFactory.all.start, staleMillis)
                    )
                )
                true
            }

            NodeType.NODE_COL_TEAM -> {
                // Only the team on the side of the transfer direction is shown
                (node.property(PropertyType.TEAM_TYPE).let { SideParser.toSide(it) })
                    .takeIf { it == side }
                    ?.let {
                        val participantName = node.property(PropertyType.VALUE)
                        val logoName = node.property(PropertyType.PARTICIPANT_IMAGE)
                        logoNameFiller.bind(
                            logoNameModelFactory.create(
                                logoName,
                                participantName
                            ),
                            view.logoNameHolderTeam
                        )
                    }

                // Returns false even when the team was bound.
                false
            }

            NodeType.NODE_COL_PLAYER -> {
                val participantName = node.property(PropertyType.VALUE)
                val logoName = node.property(PropertyType.PARTICIPANT_IMAGE)
                val participantId = node.property(PropertyType.PARTICIPANT_ID)
                // The listener captures this node's participant id; binding another player node
                // replaces it.
                view.root.setOnClickListener {
                    onClickListener.onClick(participantId)
                }
                logoNameFiller.bind(
                    logoNameModelFactory.create(
                        logoName,
                        participantName
                    ),
                    view.logoNameHolderPlayer
                )
                false
            }

            else -> false
        }

}
