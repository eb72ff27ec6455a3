/*
 * Fills a player statistics paragraph builder from a model node tree. It takes the node's first
 * child as the group and turns each of that group's children into either a header row or a player
 * stats row, then builds the model. For each row it asks the tab builder for the current child
 * builder, fills that builder and flushes it, so getOrCreateChild and flushChild alternate once
 * per row. The column widths and alignments come from the row's cell count.
 */
package app.stats

import layout.Alignment
import playerstatistics.PlayerStatisticsModel.Builder as ParagraphBuilder
import playerstatistics.PlayerStatisticsModel.ParagraphContent
import playerstatistics.PlayerStatisticsModel.ParagraphContent.StatsRow.RowStyle
import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey

class GroupNodeHandler : NodeHandler {

    private val enabled: Boolean = true

    override fun isEnabled(): Boolean = enabled

    override fun convert(node: ModelNode, modelBuilder: Any) {
        // Any builder that is not a paragraph builder throws here.
        return populate(node = node, modelBuilder = modelBuilder as ParagraphBuilder)
    }

    fun populate(node: ModelNode, modelBuilder: ParagraphBuilder) {
        val tabBuilder = modelBuilder.tabBuilder()
        // Only the first child is read; with no children, no rows are added but build still runs.
        val group = node.children.firstOrNull()
        group?.children?.forEach {
            val contentType = it.type
            val currentChild = tabBuilder.getOrCreateChild() as ParagraphContent.Builder
            // A row without a matching builder stops the whole paragraph from being built
            val rowBuilder = currentChild.childFor(type = contentType) ?: return
            val useTotal = rowBuilder is ParagraphContent.StatsRow.Builder
            // The last cell of a player row is its total, not a column
            val headersCount = it.children.size - (if (useTotal) 1 else 0)

            // First column has a flexible width and leading alignment, the others are fixed and centered
            val widths = listOf(-1) + List(size = (headersCount - 1).coerceAtLeast(0)) { 36 }
            // Example: a stats row with 5 cells gives headersCount 4, widths [-1, 36, 36, 36] and
            // alignments LEADING then three CENTER; a row with no cells gives headersCount -1 and
            // only the single first entry.
            val alignments =
                listOf(Alignment.LEADING) + List(size = (headersCount - 1).coerceAtLeast(0)) { Alignment.CENTER }

            // There is no else branch, so a row builder of any other type is flushed with nothing
            // set.
            when (rowBuilder) {
                is ParagraphContent.HeadersRow.Builder -> {
                    val headers = it.children.map { header ->
                        header.properties[NodeKey.VALUE.key] as String? ?: ""
                    }
                    rowBuilder.headers = headers
                    rowBuilder.widths = widths
                    rowBuilder.alignments = alignments
                }

                is ParagraphContent.StatsRow.Builder -> {
                    rowBuilder.style = RowStyle.PlayerRow
                    // The node id becomes the label only when it is non-empty; otherwise the
                    // builder's label is left as it was.
                    val label = it.id.takeIf { id -> id.isNotEmpty() }

                    label?.let { text ->
                        rowBuilder.label = text
                    }

                    it.children.forEachIndexed { index, child ->
                        val cellValue = child.properties[NodeKey.VALUE.key] as String?
                        val value = cellValue ?: ""
                        // The cell at the last index is the total, matching the one column
                        // subtracted from headersCount; a row with one cell has a total and no
                        // values.
                        if (index == it.children.lastIndex) {
                            // A total cell that is missing (empty string) or not an integer counts as 0.
                            rowBuilder.total = value.toIntOrNull() ?: 0
                        } else {
                            rowBuilder.addValue(value)
                        }
                    }
                    rowBuilder.widths = widths
                    rowBuilder.alignments = alignments
                }
            }
            // Flushing after each row lets the next getOrCreateChild start a fresh child.
            tabBuilder.flushChild()
        }

        modelBuilder.build()
    }

    companion object
}
