/*
 * Turns a list of row models into view rows with spacers or dividers between them, all created by
 * RowViewFactory.
 */
package app.rows2

import nodes.NodeType
import tree.RowModel

class RowListBuilder(private val rowViewFactory: RowViewFactory) {

    /**
     * Converts row models to rows and inserts spacers and dividers between them.
     */
    fun buildRows(rowModelList: List<RowModel?>): List<Any> {
        val rows = mutableListOf<Any>()

        var previousIsHeader = false

        rowModelList.forEach { rowModel ->
            val row = rowViewFactory.createRow(rowModel)

            // A header row, and the row right after a header, get a spacer instead of a divider,
            // except at the very start. Example: [header, A, B] yields header, spacer, A, divider,
            // B, divider.
            when {
                rowModel?.type == NodeType.HEADER || previousIsHeader -> {
                    if (rows.isNotEmpty()) {
                        rows.add(rowViewFactory.createSpacer())
                    }
                }
                !rows.isEmpty() && !rowViewFactory.isDividerDisabled() -> rows.add(rowViewFactory.createDivider())
            }

            // A null model counts as a non-header, and its row is still added.
            previousIsHeader = rowModel?.type == NodeType.HEADER

            rows.add(row)
        }

        // The trailing divider is added only when dividers are enabled and at least one row
        // exists.
        if (rows.isNotEmpty() && !rowViewFactory.isDividerDisabled()) {
            // Add last divider
            rows.add(rowViewFactory.createDivider())
        }

        return rows
    }
}
