/*
 * Writes one odd's value, change and availability from a tree node into the current row's current
 * cell, then flushes that cell.
 */
package odds.prematch

import app.layout.EventSummaryOdds
import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey

class OddOutcomeMapper : NodeHandler {
    val enabled: Boolean = true
    override fun isEnabled() = enabled
    /**
     * Throws on the cast unless the builder is an EventSummaryOdds.Builder.
     */
    override fun convert(node: ModelNode, modelBuilder: Any) = fillModel(node, modelBuilder as EventSummaryOdds.Builder)

    fun fillModel(node: ModelNode, modelBuilder: EventSummaryOdds.Builder) {
        node.properties[NodeKey.ODD_OUTCOME_VALUE.key]?.let { value ->
            modelBuilder.currentRow.currentCell.value = value
        }

        node.properties[NodeKey.ODD_OUTCOME_CHANGE.key]?.let { value ->
            modelBuilder.currentRow.currentCell.change = value
        }

        node.properties[NodeKey.ODD_OUTCOME_IS_AVAILABLE.key]?.let { value ->
            modelBuilder.currentRow.currentCell.isAvailable = value
        }
        // The cell is flushed even when no outcome property was present.
        modelBuilder.currentRow.flushCell()
    }
}
