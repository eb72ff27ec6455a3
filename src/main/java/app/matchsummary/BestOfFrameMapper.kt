/*
 * Turns a pair of summary column and preformatted result string into a table row whose only given
 * cell is a best-of-frame value at the column's width; map casts the untyped input and hands it to
 * buildTable.
 */
package app.matchsummary

import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import sports.SummaryColumn

/**
 * Mapper for best-of-frame components in MatchSummary.
 */
class BestOfFrameMapper : BestOfFrameColumnMapper {


    override fun map(dataModel: Any): Any {
        return dataModel.let {
            // The cast cannot check the pair's element types, so a Pair holding other types fails
            // only when buildTable destructures it.
            val dataModelTyped = dataModel as Pair<SummaryColumn, String>

            buildTable(dataModelTyped)
        }
    }

    private fun buildTable(dataModel: Pair<SummaryColumn, String>): MatchSummaryResultsTableComponentModel.RightRow {
        val (summaryColumn, result) = dataModel

        return MatchSummaryResultsTableComponentModel.RightRow(
            first = SummaryResultsValueComponentModel.BestOfFrame(
                value = result,
                width = summaryColumn.columnWidth
            )
        )
    }
}
