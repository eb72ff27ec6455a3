/*
 * Copies bookmaker fields from one odds tree node into the builder's current row, then flushes
 * that row.
 */
package odds.prematch

import app.layout.EventSummaryOdds
import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey

class BookmakerOddsMapper : NodeHandler {
    val enabled: Boolean = true
    override fun isEnabled() = enabled
    /**
     * The builder must be an EventSummaryOdds.Builder; any other type makes the cast throw.
     */
    override fun convert(node: ModelNode, modelBuilder: Any) = fillModel(node, modelBuilder as EventSummaryOdds.Builder)

    fun fillModel(node: ModelNode, modelBuilder: EventSummaryOdds.Builder) {
        val currentRow = modelBuilder.currentRow
        // Each property is optional, and a missing key leaves the row's field as it was. A
        // non-numeric id makes toInt throw.
        node.properties[NodeKey.BOOKMAKER_ID.key]?.let { value ->
            currentRow.bookmakerId = value.toInt()
        }

        node.properties[NodeKey.BOOKMAKER_NAME.key]?.let { value ->
            currentRow.bookmakerName = value
        }

        node.properties[NodeKey.BOOKMAKER_BACKGROUND_COLOR.key]?.let { value ->
            currentRow.bookmakerBackgroundColor = value
        }

        node.properties[NodeKey.BOOKMAKER_TEXT_COLOR.key]?.let { value ->
            currentRow.bookmakerTextColor = value
        }

        node.properties[NodeKey.BOOKMAKER_BETTING_TYPE.key]?.let { value ->
            currentRow.bettingType = value
        }

        // The row is flushed even when the node had none of these properties.
        modelBuilder.flushRow()
    }
}
